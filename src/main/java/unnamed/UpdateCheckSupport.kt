/*
 * What the periodic update check (updateCheckCoroutine) reads besides the view model: the updater's
 * members under the names it uses, the update states it tests, the maintenance window, the settings
 * store and key it writes, and the periodic check's scheduling (WorkManager).
 */
package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.cybedex.privatevault.v2.sync.UpdateCheckWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

typealias CheckingStatus = IdleState
typealias DownloadingStatus = LoadingState
typealias InstallingStatus = ManifestVerifyingState
typealias UpToDateStatus = UpToDateState
typealias UpdateFoundStatus = UpdateDecisionState

val CloudBackupManager.updateManager: UpdateChecker get() = updateChecker

/** The policy gate the updater reads the release policy through. */
val UpdateChecker.checker: CacheMap? get() = cache as? CacheMap

@Suppress("UNCHECKED_CAST")
val UpdateChecker.status: StateFlow<Any?> get() = state as StateFlow<Any?>

/** Runs the update check (VaultUpdateCoroutine case 1) on the IO dispatcher; returns the state it ends in. */
@Suppress("UNCHECKED_CAST")
suspend fun UpdateChecker.checkForUpdates(force: Boolean): Any? =
    withContext(Dispatchers.IO, CoroutineSupport.block2(VaultUpdateCoroutine(this, force, null, 1)) as suspend CoroutineScope.() -> Any?)

/**
 * Brings back a download kept from an earlier run: when the update store holds the manifest and its
 * APK for a version newer than the installed one and the APK still verifies, the updater offers it
 * for installing again; anything else in the store is dropped. Does nothing while a check or a
 * download is under way.
 */
fun UpdateChecker.restoreState() {
    if (SharedUtils.isBusy(state.value)) return
    val store = createUpdateCache()
    val metadata = runCatching { store.readMetadata() }.getOrNull() ?: return
    val restored = runCatching {
        val manifest = parseManifest(metadata)
        val apk = store.apkFile(manifest.versionCode)
        if (!apk.isFile || manifest.versionCode.toLong() <= installedVersionCode()) {
            null
        } else {
            downloadedState(manifest, apk, verifyApk(apk, manifest), canInstallPackages())
        }
    }.getOrNull()
    if (restored == null) {
        store.clear()
    } else {
        state.value = restored
    }
}

object SharedUtils {
    /** A check, a download or a verification is under way. */
    fun isBusy(state: Any?): Boolean = state is IdleState || state is LoadingState || state is ManifestVerifyingState

    /** Compose's read of a local from a node's locals (a LocalsSnapshot or none): its value there, else its default. */
    @JvmStatic
    fun readLocal(locals: Any?, local: CompositionLocal): Any? {
        val values = (locals as? LocalsSnapshot)?.values
        return if (values != null && values.containsKey(local)) values[local] else local.defaultValue()
    }
}

class MaintenanceStatus(val isActive: Boolean)

object MaintenanceWindows {
    /** Online maintenance as the policy in force at now says (a stale or missing policy says none). */
    fun statusAt(snapshot: PolicySnapshot?, now: Long): MaintenanceStatus =
        MaintenanceStatus(MutationPolicy.resolveFeatureFlags(snapshot, now).onlineMaintenance)
}

object SettingsDataStores {
    fun get(context: Context): PreferenceDataStore = CoroutineContexts.of(context)
}

object SettingsKeys {
    val LAST_UPDATE_CHECK_AT: PreferenceKey = AppSettings.LAST_OTA_CHECK_EPOCH_MS
}

object UpdateWorkScheduler {
    private const val PERIODIC_UPDATE_CHECK_WORK = "private_vault_periodic_update_check"

    /** Runs the automatic update check every intervalHours while a network is connected. */
    fun schedule(context: Context, intervalHours: Int) {
        val request = PeriodicWorkRequestBuilder<UpdateCheckWorker>(intervalHours.toLong(), TimeUnit.HOURS)
            .setConstraints(Constraints(requiredNetworkType = NetworkType.CONNECTED))
            .build()
        WorkManager.getInstance(context.applicationContext)
            .enqueueUniquePeriodicWork(PERIODIC_UPDATE_CHECK_WORK, ExistingPeriodicWorkPolicy.UPDATE, request)
    }
}
