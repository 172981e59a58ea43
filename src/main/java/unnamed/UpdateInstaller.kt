/*
 * Verifies a downloaded update APK and hands it to the system package installer, updating the
 * owning UpdateChecker's state as it goes. All work runs under the owner's install mutex, and each
 * call takes a fresh generation number. After each suspending step the code asks the owner whether
 * that generation is stale and stops if so. The checksum, the optional verifier and the install
 * permission are checked in that order.
 */
package unnamed

import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class UpdateInstaller(
    private val owner: UpdateChecker,
    private val downloadFile: File,
) {
    suspend fun install() {
        owner.installMutex.withLock {
            val generation = owner.generationCounter.incrementAndGet()
            val app = owner.application ?: return
            val release = owner.state.value.releaseInfo() ?: return
            val versionCode = release.versionCode
            val storage = owner.updateStorage()
            val apkFile = storage.apkFile(versionCode)
            // Stops when the stored APK for the current release's version code is not the file
            // this installer was created with.
            if (apkFile != downloadFile) return

            try {
                val checksum = owner.computeChecksum(apkFile, release)
                if (owner.isStale(generation, storage)) return
                val verifier = owner.verifier
                if (verifier != null) {
                    // The verifier call runs on the IO dispatcher.
                    val result = withContext(Dispatchers.IO) { verifier.verify(versionCode) }
                    if (owner.isStale(generation, storage)) return
                    if (result is VerificationSuccess) {
                        val error = owner.verificationError(release, result.data)
                        if (error != null) {
                            // A failed comparison drops the stored download before the error state
                            // is shown.
                            storage.discard()
                            owner.state.value = UpdateErrorState("Update Could Not Be Verified", error, null)
                            return
                        }
                    } else {
                        owner.state.value = owner.failureState(result, release.versionName, storage)
                        return
                    }
                }
                if (owner.isStale(generation, storage)) return
                // Without install permission, the state records the download with the flag false
                // and no installer is started.
                if (owner.canInstallPackages()) {
                    owner.state.value = downloadedState(release, apkFile, checksum, true)
                    // The FileProvider authority is the app's package name followed by
                    // ".fileprovider".
                    val uri = FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", apkFile)
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(uri, "application/vnd.android.package-archive")
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    withContext(Dispatchers.Main) {
                        app.startActivity(intent)
                    }
                    // Re-check the generation once the installer has been launched.
                    owner.isStale(generation, storage)
                } else {
                    owner.state.value = downloadedState(release, apkFile, checksum, false)
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it is not turned into a discarded download or an
                // error state.
                throw e
            } catch (e: Exception) {
                // For any other failure the download is discarded. A cancelled generation goes
                // back to idle, and otherwise the error keeps the release.
                storage.discard()
                if (owner.isCancelled(generation)) {
                    owner.state.value = IdleUpdateState
                } else {
                    owner.state.value = UpdateErrorState(
                        "Update Could Not Be Verified",
                        "Verification failed before install. Download the update again.",
                        release,
                    )
                }
            } finally {
                // Runs one more staleness check on every exit path, and its result is ignored.
                owner.isStale(generation, storage)
            }
        }
    }
}
