/*
 * The application's start-up work, launched on the IO dispatcher by PrivateVaultApplication:
 * it loads the repository's persisted retry backoff once, so the first read of
 * cachedRetryDelaySeconds does not block the calling thread on that load.
 */
package unnamed

import com.cybedex.privatevault.v2.PrivateVaultApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StartupTask(
    private val app: PrivateVaultApplication,
    completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.vaultRepository.loadRetryPolicy()
    }
}
