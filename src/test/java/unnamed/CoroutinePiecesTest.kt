/*
 * Runs the waiter and SyncCoroutine bodies by hand, with no dispatcher: each is started directly
 * with a plain Continuation. This lets a test see whether the start returned COROUTINE_SUSPENDED
 * and exactly when completion fires. Each Store is an anonymous object that overrides only what
 * its body touches.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The waiter slot and the store's coroutine bodies, suspended and resumed. */
class CoroutinePiecesTest {
    /**
     * An empty context with no Job: bodies run on the calling thread until they suspend, and
     * nothing cancels them.
     */
    private val scope = CoroutineScope(EmptyCoroutineContext)

    @Test
    fun nextWaiterReleasesTheOneBefore() {
        val waiter = CompletionWaiter()
        var firstReleased = false
        suspend { waiter.await() }.startCoroutine(Continuation(EmptyCoroutineContext) { firstReleased = it.isSuccess })
        assertFalse(firstReleased)
        // The second await takes the slot and resumes the first one with success, as asserted
        // next.
        suspend { waiter.await() }.startCoroutine(Continuation(EmptyCoroutineContext) { })
        assertTrue(firstReleased)
    }

    @Test
    fun updatesAreCollectedOnceAfterTheGateReleases() {
        val gate = Invoker(true)
        val collections = AtomicInteger()
        val store = object : Store {
            private val opened = Store.Gate().also { it.signal = gate }
            override fun getGate() = opened
            // Each state() builds a flow that only counts its collection and emits nothing, so the
            // counter shows how often updates were collected.
            override fun state() = Store.SharedState().also { it.updates = flow { collections.incrementAndGet() } }
        }
        val finished = CompletableDeferred<Any?>()
        val started = SyncCoroutine(store, null, 1).invoke(scope, Continuation<Any?>(EmptyCoroutineContext) { finished.complete(it.getOrThrow()) })

        // The body is parked on the gate: it returned COROUTINE_SUSPENDED and has not collected
        // anything yet.
        assertSame(COROUTINE_SUSPENDED, started)
        assertEquals(0, collections.get())
        gate.complete(Unit)
        assertEquals(Unit, runBlocking { withTimeout(5000) { finished.await() } })
        assertEquals(1, collections.get())
    }

    @Test
    fun prepareFailingAfterItSuspendedGivesFailedOutcome() {
        var prepareFrame: Continuation<Any?>? = null
        val store = object : Store {
            override fun getStatus() = Store.Status { "ready" }
            @Suppress("UNCHECKED_CAST")
            override fun prepare(continuation: Any?): Any? {
                // Keeping the continuation and returning COROUTINE_SUSPENDED makes prepare look
                // suspended, so the failure arrives later through resumeWith.
                prepareFrame = continuation as Continuation<Any?>
                return COROUTINE_SUSPENDED
            }
        }
        var finished: Result<Any?>? = null
        val started = SyncCoroutine(store, null, 2).invoke(scope, Continuation<Any?>(EmptyCoroutineContext) { finished = it })

        assertSame(COROUTINE_SUSPENDED, started)
        prepareFrame!!.resumeWith(Result.failure(IOException("disk full")))
        // The IOException comes back as a FailedOutcome value inside a successful Result; a failed
        // Result would make getOrThrow throw here.
        assertEquals("disk full", (finished!!.getOrThrow() as FailedOutcome).error.message)
    }
}
