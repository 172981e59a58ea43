/*
 * Stands in for WorkManager's WorkerWrapper pieces under renamed names (the androidx.work stand-in
 * runs its workers itself; these serve the first commit's runWork): the wrapper's context, spec and
 * task executor, a worker's start future, the foreground updater and the expedited-work step.
 */
package unnamed

import android.content.Context
import android.os.Build
import java.util.concurrent.Executor
import java.util.concurrent.Future
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** WorkManager's task executor: mainExecutor runs on the main thread. */
class TaskExecutors(@JvmField val mainExecutor: Executor)

/** WorkerWrapper: what it runs a worker with. */
class Worker(
    @JvmField val context: Context,
    @JvmField val workSpec: WorkSpecEntry,
    @JvmField val stateHolder: TaskExecutors,
)

/** ListenableWorker as the wrapper drives it: start gives the result future, foregroundInfo the notification future. */
interface WorkTask {
    fun start(): Future<*>

    fun foregroundInfo(): Future<*>

    val id: java.util.UUID
}

/** WorkManager's ForegroundUpdater: moves running work into the foreground with its notification. */
interface Input {
    fun setForeground(context: Context, id: java.util.UUID, info: Any?): Future<*>
}

/** ListenableFuture.await: waits for the future off the calling thread; cancellation cancels it. */
object FutureAwaiter {
    @JvmStatic
    suspend fun await(future: Future<*>, worker: Any?): Any? = try {
        withContext(Dispatchers.IO) { future.get() }
    } catch (e: kotlinx.coroutines.CancellationException) {
        future.cancel(false)
        throw e
    } catch (e: java.util.concurrent.ExecutionException) {
        throw e.cause ?: e
    }
}

/** WorkManager's Logger.get() under the name the wrapper uses. */
object WorkLogger {
    @JvmStatic
    fun get(): Logger = Logger.get()
}

/** workForeground: expedited work below Android 12 is first moved into the foreground with the worker's notification. */
suspend fun runExpedited(worker: WorkTask, spec: WorkSpecEntry, executor: Input, context: Context) {
    if (!spec.expedited || Build.VERSION.SDK_INT >= 31) return
    val info = FutureAwaiter.await(worker.foregroundInfo(), worker)
        ?: throw IllegalStateException("Worker was marked important (${spec.workerClassName}) but did not provide ForegroundInfo")
    FutureAwaiter.await(executor.setForeground(context, worker.id, info), worker)
}
