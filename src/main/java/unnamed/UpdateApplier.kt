/*
 * Re-checks a downloaded update candidate while holding the owner's eventChannel lock, then
 * publishes the resulting ViewState to owner.uiState. Each call takes a fresh sequence number and
 * reads the stored metadata. It rejects versions that are not newer than the installed one, hashes
 * the stored file and, if a verifier is set, runs it on the IO dispatcher. The result is a
 * ready-to-install, cleared or error state. Between steps it asks the owner whether this sequence
 * was superseded, and if so it returns ClearedState without writing any more state.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.UpdateErrorState as ErrorState

class UpdateApplier(private val owner: UpdateChecker) {

    suspend fun apply(): ViewState {
        val updater = owner.eventChannel
        // The lock is released only in the outer finally, so every return below, including the
        // early ones, unlocks it.
        updater.lock()
        try {
            // The number is taken before any work, so a later call always holds a larger value for
            // isSuperseded and discardIfCurrent to compare against.
            val sequence = owner.requestCounter.incrementAndGet()
            val stateFlow = owner.uiState
            val state = stateFlow.value

            // Only a state that holds a pending candidate, is cleared or shows an available update
            // is re-checked; any other state is returned unchanged.
            if (!Preconditions.hasPendingCandidate(state) && state !is ClearedState && state !is UpdateAvailableState) {
                return state
            }
            val session = owner.openStore()
            var candidate: PolicyResponse? = null
            var fallbackCandidate: PolicyResponse? = null
            try {
                val key = session.readMetadata()
                // Missing metadata with no pending candidate means there is nothing to verify, so
                // the store is wiped and an available-update state becomes ClearedState. A pending
                // candidate without metadata instead throws, so the catch block builds a
                // re-download error that still carries that candidate.
                if (key == null) {
                    if (!Preconditions.hasPendingCandidate(state)) {
                        session.clear()
                        if (state is UpdateAvailableState) {
                            stateFlow.value = ClearedState
                            return ClearedState
                        }
                        return state
                    }
                    fallbackCandidate = Preconditions.pendingCandidate(state)
                    throw IllegalStateException("Downloaded update is missing its metadata")
                }
                val parsed = owner.parseMetadata(key)
                candidate = parsed
                val versionCode = parsed.versionCode
                // Equal versions are cleared too: a stored 42 against an installed 42 gives
                // ClearedState.
                if (versionCode <= owner.installedVersionCode()) {
                    session.clear()
                    stateFlow.value = ClearedState
                    return ClearedState
                }
                val outputFile = session.fileFor(versionCode)
                val fileHash = owner.computeHash(outputFile, parsed)
                // A newer request has taken over; leave the state to it.
                if (owner.isSuperseded(sequence, session)) {
                    return ClearedState
                }
                val verifier = owner.verifier
                if (verifier != null) {
                    // The supersession check right after this call catches requests that started
                    // while verification ran.
                    val result = withContext(Dispatchers.IO) { verifier.verify(versionCode) }
                    if (owner.isSuperseded(sequence, session)) {
                        return ClearedState
                    }
                    if (result !is VerificationPassed) {
                        val failed = owner.stateForResult(result, parsed.details, session)
                        stateFlow.value = failed
                        if (owner.isSuperseded(sequence, session)) {
                            return ClearedState
                        }
                        return failed
                    }
                    // A non-null mismatch text becomes the message of the error state, and the
                    // store is cleared before that state is shown.
                    val mismatch = owner.verificationMismatch(parsed, result.release)
                    if (mismatch != null) {
                        session.clear()
                        val rejected = ErrorState("Update Could Not Be Verified", mismatch, null)
                        stateFlow.value = rejected
                        if (owner.isSuperseded(sequence, session)) {
                            return ClearedState
                        }
                        return rejected
                    }
                }
                if (owner.isSuperseded(sequence, session)) {
                    return ClearedState
                }
                val ready = Preconditions.readyToInstall(parsed, outputFile, fileHash, owner.autoInstall())
                stateFlow.value = ready
                if (owner.isSuperseded(sequence, session)) {
                    return ClearedState
                }
                return ready
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                session.clear()
                // After any other failure, a true result from discardIfCurrent for this sequence
                // shows ClearedState instead of the re-download error.
                if (owner.discardIfCurrent(sequence)) {
                    stateFlow.value = ClearedState
                    return ClearedState
                }
                AppLog.warn("OTA", "Pending candidate re-verification failed", null)
                // candidate is set only once parsing succeeds; before that, the candidate taken
                // from the pending state is used.
                val retry = ErrorState(
                    "Update Needs Re-Download",
                    "The saved update is missing or could not be verified. Download it again to continue.",
                    candidate ?: fallbackCandidate,
                )
                stateFlow.value = retry
                if (owner.isSuperseded(sequence, session)) {
                    return ClearedState
                }
                return retry
            } finally {
                owner.isSuperseded(sequence, session)
            }
        } finally {
            updater.unlock(null)
        }
    }
}
