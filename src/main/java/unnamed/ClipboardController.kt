/*
 * The app's clipboard controller, made once by PrivateVaultApplication.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the hashes and state of the last copy and the timers that clear it; clear() resets all of
 * them together with the system clipboard.
 */
class ClipboardController(private val context: Context) {
    @JvmField
    val clipboardManager: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmField
    val countdown = Countdown()

    /**
     * Zeroed in clear() before the reference is dropped.
     */
    @JvmField
    var copiedHash: ByteArray? = null

    @JvmField
    var lastSeenHash: ByteArray? = null

    @JvmField
    var lastSeenAt: Long = 0L

    @JvmField
    var currentClip: Any? = null

    @JvmField
    val copiedState: AtomicReference<Any?> = AtomicReference(null)

    @JvmField
    var copiedAt: Long = 0L

    @JvmField
    var clearTimer: CancellableJob? = null

    @JvmField
    var expiryTimer: CancellableJob? = null

    @JvmField
    var autoClearJob: CancellableJob? = null

    var clearJob: Job? = null
        set(value) {
            field = value
            // Setting a job also sets autoClearJob from BackupConfig.of; setting null leaves
            // autoClearJob null.
            autoClearJob = value?.let { BackupConfig.of(it) }
        }

    /** Counts down the seconds (CredentialImportJob), then clears the clipboard if this copy is still the last one. */
    suspend fun clearAfter(seconds: Int, hash: ByteArray) {
        // The hash is stored under the controller's lock before the countdown starts, and the
        // countdown runs with that same hash.
        synchronized(this) { currentClip = hash }
        CredentialImportJob(seconds, this, hash).run()
    }

    fun clear() {
        // clearPrimaryClip exists from API 28; older versions get an empty plain-text clip
        // instead.
        if (Build.VERSION.SDK_INT >= 28) {
            clipboardManager.clearPrimaryClip()
        } else {
            clipboardManager.setPrimaryClip(android.content.ClipData.newPlainText("", ""))
        }
        // The hash arrays are filled with zeros before the fields are nulled, so the bytes are
        // gone even where the arrays are still referenced.
        wipe(copiedHash)
        wipe(lastSeenHash)
        copiedHash = null
        lastSeenHash = null
        lastSeenAt = 0L
        currentClip = null
        copiedState.set(null)
        copiedAt = 0L
    }

    class Countdown {
        private val flow = MutableStateFlow<Any?>(null)
        val state: StateFlow<Any?> = flow.asStateFlow()

        fun publish(value: Any?) {
            flow.value = value
        }

        fun setValue(value: Any?) {
            flow.value = value
        }

        /**
         * A null expected value writes unconditionally and returns true; otherwise the write
         * happens only if the flow still holds a value equal to expected.
         */
        fun updateState(expected: Any?, value: Any?): Boolean {
            if (expected == null) {
                flow.value = value
                return true
            }
            return flow.compareAndSet(expected, value)
        }
    }

    companion object {
        @JvmStatic
        fun wipe(bytes: ByteArray?) {
            // A null array is ignored.
            bytes?.fill(0)
        }

        @JvmStatic
        fun cancelJob(job: CancellableJob?) {
            job?.cancel(null)
        }
    }
}
