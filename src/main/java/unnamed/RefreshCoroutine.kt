/*
 * Helpers called from the vault view model for restore, Drive connection, clipboard, settings and
 * background work. Most take the view model or its collaborators as arguments and act through
 * their stores, caches and state flow rather than holding state of their own. The clipboard helper
 * shares one controller's hashes and clear job across calls, guarded by a lock on that controller.
 * Restore retries report failures into the view model's state and release its pending job once
 * loading ends.
 */
package unnamed

import android.content.ClipData
import android.content.ClipDescription
import android.os.Build
import android.os.PersistableBundle
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object RefreshCoroutine {
    /**
     * Builds the canonical path of every media file, thumbnail and document the DAO knows, all
     * resolved against the documents directory.
     */
    suspend fun collectRestorePaths(restoreRepository: VaultRepository): List<String> {
        val dao = restoreRepository.dao
        val files = buildList {
            dao.getAllMediaFileEntities().forEach { file ->
                add(File(restoreRepository.resolveDocumentsDir(), file.relativeMediaPath))
                add(File(restoreRepository.resolveDocumentsDir(), file.relativeThumbPath))
            }
        } + dao.getAllDocumentFileEntities().map { document ->
            File(restoreRepository.resolveDocumentsDir(), document.relativeFilePath)
        }
        // Paths whose canonical form throws are silently dropped, and distinct removes entries
        // that resolve to the same file, such as two records sharing a thumbnail.
        return files.mapNotNull { file -> runCatching { file.canonicalPath }.getOrNull() }.distinct()
    }

    suspend fun connectDrive(
        vm: VaultViewModel,
        callback: ConsentHandler,
        accountId: String,
    ) {
        // Without an unlocked session the callback gets an error result and no consent request is
        // made.
        if (vm.getActiveSessionId() == null) {
            callback.invoke(NoUploadNeeded("Unlock your main vault to connect Google Drive."))
            return
        }
        // Falls back to the stored account when none was given
        val resolvedAccountId = accountId.trim().takeIf(String::isNotBlank)
            ?: vm.settingsStore.driveAccountName.first().trim()
        // The consent request runs on the IO dispatcher so the calling coroutine's thread is not
        // blocked while it completes.
        val consent = withContext(Dispatchers.IO) {
            requestDriveConsent(resolvedAccountId, vm.application)
        }
        callback.invoke(consent)
    }

    /**
     * An empty value leaves the clipboard, the stored hashes and any pending clear job untouched.
     */
    suspend fun copyToClipboard(vm: VaultViewModel, label: String, value: String) {
        val timeoutSeconds = vm.settingsStore.clipboardClearSeconds.first()
        val controller = vm.clipboardController
        // Locking the controller keeps the hash swap, the clip write and the clear job replacement
        // in step when two copies race.
        synchronized(controller) {
            if (value.isNotEmpty()) {
                val clip = ClipData.newPlainText(label, value)
                val extras = PersistableBundle()
                // Marks the clip as sensitive so the system hides its preview
                if (Build.VERSION.SDK_INT >= 33) {
                    extras.putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true)
                } else {
                    // Below API 33 the constant is not available, so the same key is written as a
                    // literal.
                    extras.putBoolean("android.content.extra.IS_SENSITIVE", true)
                }
                clip.description.extras = extras
                // Only a SHA-256 digest of the value is kept, so the clear job can recognise its
                // own clip without holding the plain text.
                val hash = MessageDigest.getInstance("SHA-256")
                    .digest(value.toByteArray(StandardCharsets.UTF_8))
                // The previous hashes are wiped before being replaced so old digests do not linger
                // in memory.
                ClipboardController.wipe(controller.copiedHash)
                ClipboardController.wipe(controller.lastSeenHash)
                controller.copiedHash = hash
                controller.lastSeenHash = null
                controller.lastSeenAt = 0L
                controller.clipboardManager.setPrimaryClip(clip)
                // Any earlier timer is cancelled so only the newest copy schedules a clear.
                controller.clearJob?.cancel()
                // A timeout of zero or less means no auto-clear, and a null countdown is published
                // instead.
                if (timeoutSeconds <= 0) {
                    controller.countdown.publish(null)
                } else {
                    controller.clearJob = controller.scope.launch {
                        controller.clearAfter(timeoutSeconds, hash)
                    }
                }
            }
        }
    }

    suspend fun saveSetting(vm: VaultViewModel, key: String?, value: String) {
        // A null or blank key is ignored and nothing is written.
        if (!key.isNullOrBlank()) {
            vm.settingsStore.context.settingsDataStore.edit { preferences ->
                preferences[stringPreferencesKey(key)] = value
            }
        }
    }

    suspend fun retryRestore(vm: VaultViewModel, rootUri: String, rootFolderId: Long) {
        try {
            vm.cacheMap.load(rootUri, rootFolderId)
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (e: Exception) {
            vm.stateFlow.update { it.copy(restoreError = describeError(e)) }
            vm.cancelPendingJob()
        } finally {
            // Once loading for this root has finished and the root folder is still the unlocked
            // one, the pending job is released, whether the load succeeded or failed.
            if (!vm.cacheMap.isLoading(rootUri) && vm.itemCache.getUnlockedId() == rootFolderId) {
                vm.cancelPendingJob()
            }
        }
    }

    suspend fun refreshSpec(
        syncRequest: ConstraintMonitor,
        spec: WorkSpecEntry,
        restoreItems: ConstraintsStateListener,
    ) {
        // Suspends for as long as the tracking flow emits, forwarding each state for this spec to
        // the collector.
        syncRequest.track(spec).collect { state ->
            restoreItems.onStateChanged(spec, state)
        }
    }

    suspend fun runWork(
        scrollToInitial: Worker,
        worker: WorkTask,
        executor: Input,
    ): Any? {
        val context = scrollToInitial.context
        val spec = scrollToInitial.workSpec
        val stateHolder = scrollToInitial.stateHolder
        // Expedited work below Android 12 first runs its expedited setup on the main executor,
        // then continues to start the worker.
        if (spec.expedited && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            withContext(stateHolder.mainExecutor.asCoroutineDispatcher()) {
                runExpedited(worker, spec, executor, context)
            }
        }
        WorkLogger.get()
        // Returns whatever the worker's start future yields once it completes.
        return FutureAwaiter.await(worker.start(), worker)
    }
}
