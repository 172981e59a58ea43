/*
 * Stands in for androidx.work's request and worker types (the real library needs Room and
 * androidx.startup at run time): constraints, backoff, one-time and periodic requests with their
 * builders, the worker base classes and their results, WorkInfo. WorkManager.kt runs them.
 */
package androidx.work

import android.content.Context
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Has three of the library's values; the library's enum also has NOT_ROAMING, METERED and
 * TEMPORARILY_UNMETERED.
 */
enum class NetworkType { NOT_REQUIRED, CONNECTED, UNMETERED }

enum class BackoffPolicy { EXPONENTIAL, LINEAR }

enum class ExistingPeriodicWorkPolicy { REPLACE, KEEP, UPDATE }

/**
 * Lacks the library's APPEND value, which chains new work after the existing work.
 */
enum class ExistingWorkPolicy { REPLACE, KEEP, APPEND_OR_REPLACE }

/**
 * Holds only network and battery flags, while the library's Constraints also carries charging,
 * device-idle and storage-not-low requirements.
 */
class Constraints(
    val requiredNetworkType: NetworkType = NetworkType.NOT_REQUIRED,
    val requiresBatteryNotLow: Boolean = false,
)

class WorkerParameters(val id: UUID, val runAttemptCount: Int)

/** The base of every worker; the stand-in runs it through runWork. */
abstract class ListenableWorker(context: Context, val workerParameters: WorkerParameters) : unnamed.BaseWorker {
    val applicationContext: Context = context.applicationContext
    val id: UUID get() = workerParameters.id
    val runAttemptCount: Int get() = workerParameters.runAttemptCount

    @Volatile
    private var usedFlag = false

    override fun getUsed(): Boolean = usedFlag

    internal fun markUsed() {
        usedFlag = true
    }

    internal abstract suspend fun runWork(): Result

    /**
     * Results here carry no output Data and have no equals, so two Success instances are unequal,
     * unlike the library, where results of one kind with equal output data are equal.
     */
    sealed class Result {
        class Success : Result() {
            override fun toString() = "Success"
        }

        class Retry : Result() {
            override fun toString() = "Retry"
        }

        class Failure : Result() {
            override fun toString() = "Failure"
        }

        companion object {
            @JvmStatic
            fun success(): Result = Success()

            @JvmStatic
            fun retry(): Result = Retry()

            @JvmStatic
            fun failure(): Result = Failure()
        }
    }
}

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    open val coroutineContext: CoroutineDispatcher = Dispatchers.Default

    abstract suspend fun doWork(): Result

    internal override suspend fun runWork(): Result = kotlinx.coroutines.withContext(coroutineContext) { doWork() }
}

abstract class WorkRequest internal constructor(
    val id: UUID,
    val workerClass: Class<out ListenableWorker>,
    val constraints: Constraints,
    val backoffPolicy: BackoffPolicy,
    val backoffDelayMillis: Long,
) {
    abstract class Builder<B : Builder<B, W>, W : WorkRequest> internal constructor(internal val workerClass: Class<out ListenableWorker>) {
        internal var constraints = Constraints()
        internal var backoffPolicy = BackoffPolicy.EXPONENTIAL
        internal var backoffDelayMillis = 30_000L

        @Suppress("UNCHECKED_CAST")
        fun setConstraints(constraints: Constraints): B {
            this.constraints = constraints
            return this as B
        }

        @Suppress("UNCHECKED_CAST")
        fun setBackoffCriteria(backoffPolicy: BackoffPolicy, backoffDelay: Long, timeUnit: TimeUnit): B {
            this.backoffPolicy = backoffPolicy
            this.backoffDelayMillis = timeUnit.toMillis(backoffDelay).coerceIn(10_000L, 5 * 60 * 60 * 1000L)
            return this as B
        }

        abstract fun build(): W
    }
}

class OneTimeWorkRequest internal constructor(builder: Builder) :
    WorkRequest(UUID.randomUUID(), builder.workerClass, builder.constraints, builder.backoffPolicy, builder.backoffDelayMillis) {
    class Builder(workerClass: Class<out ListenableWorker>) : WorkRequest.Builder<Builder, OneTimeWorkRequest>(workerClass) {
        override fun build() = OneTimeWorkRequest(this)
    }
}

class PeriodicWorkRequest internal constructor(builder: Builder) :
    WorkRequest(UUID.randomUUID(), builder.workerClass, builder.constraints, builder.backoffPolicy, builder.backoffDelayMillis) {
    val intervalMillis: Long = builder.intervalMillis

    class Builder(workerClass: Class<out ListenableWorker>, repeatInterval: Long, repeatIntervalTimeUnit: TimeUnit) :
        WorkRequest.Builder<Builder, PeriodicWorkRequest>(workerClass) {
        internal val intervalMillis = repeatIntervalTimeUnit.toMillis(repeatInterval).coerceAtLeast(15 * 60 * 1000L)

        override fun build() = PeriodicWorkRequest(this)
    }
}

inline fun <reified W : ListenableWorker> OneTimeWorkRequestBuilder(): OneTimeWorkRequest.Builder =
    OneTimeWorkRequest.Builder(W::class.java)

inline fun <reified W : ListenableWorker> PeriodicWorkRequestBuilder(repeatInterval: Long, repeatIntervalTimeUnit: TimeUnit): PeriodicWorkRequest.Builder =
    PeriodicWorkRequest.Builder(W::class.java, repeatInterval, repeatIntervalTimeUnit)

class WorkInfo(val id: UUID, val state: State, val runAttemptCount: Int) {
    enum class State {
        ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

        val isFinished: Boolean get() = this == SUCCEEDED || this == FAILED || this == CANCELLED
    }

    override fun toString() = "WorkInfo(id=$id, state=$state, runAttemptCount=$runAttemptCount)"
}

/** What an enqueue or cancel call returns; the stand-in applies the change before returning. */
class Operation internal constructor()
