/*
 * The policy refresh's results (VaultUpdateCoroutine case 3), the policy gate's cache reader, and
 * the gate's fetchPolicy, which runs that refresh.
 */
package unnamed

import android.content.Context
import java.io.File
import java.io.IOException
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.json.JSONArray
import org.json.JSONObject

/** What a policy refresh returns: the snapshot in force, if any. */
abstract class PolicyStatus {
    abstract fun policySnapshot(): PolicySnapshot?
}

class PolicyReadyState(@JvmField val snapshot: PolicySnapshot) : PolicyStatus() {
    override fun policySnapshot() = snapshot
    override fun equals(other: Any?) = other is PolicyReadyState && other.snapshot == snapshot
    override fun hashCode() = snapshot.hashCode()
    override fun toString() = "PolicyReadyState(snapshot=$snapshot)"
}

class NetworkErrorState(@JvmField val cached: PolicySnapshot?) : PolicyStatus() {
    override fun policySnapshot() = cached
    override fun equals(other: Any?) = other is NetworkErrorState && other.cached == cached
    override fun hashCode() = cached.hashCode()
    override fun toString() = "NetworkErrorState(cached=$cached)"
}

class PolicyErrorState(@JvmField val cached: PolicySnapshot?, @JvmField val message: String) : PolicyStatus() {
    override fun policySnapshot() = cached
    override fun equals(other: Any?) = other is PolicyErrorState && other.cached == cached && other.message == message
    override fun hashCode() = cached.hashCode() * 31 + message.hashCode()
    override fun toString() = "PolicyErrorState(cached=$cached, message=$message)"
}

abstract class PolicyFetchResult

class PolicyFetchSuccess(@JvmField val snapshot: PolicySnapshot) : PolicyFetchResult()

class PolicyFailure(@JvmField val message: String, @JvmField val cause: Throwable?) : PolicyFetchResult() {
    constructor(message: String) : this(message, null)
}

class NetworkFailure(@JvmField val cause: IOException) : PolicyFetchResult()

/** Runs the policy refresh: the cached snapshot unless force, else a fetch of the four tables. */
suspend fun CacheMap.fetchPolicy(force: Boolean): PolicyStatus {
    val gate = this
    val result = suspendCoroutineUninterceptedOrReturn<Any?> { completion ->
        val bridge = object : unnamed.Continuation<Any?> {
            override val context get() = completion.context
            override fun resumeWith(result: Result<Any?>) = completion.resumeWith(result)
        }
        VaultUpdateCoroutine(gate, force, bridge, 3).invokeSuspend(Unit)
    }
    return result as PolicyStatus
}

/**
 * Merged small suspend lambdas of the policy refresh; kind 3 publishes the time of the last
 * successful policy sync.
 */
class DelayPolicy(private val fetchedAt: Long, completion: Continuation<*>?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        lastSync.value = fetchedAt
        return Unit
    }

    companion object {
        private val lastSync = MutableStateFlow(0L)

        @JvmStatic
        val lastPolicySync: StateFlow<Long> get() = lastSync
    }
}
