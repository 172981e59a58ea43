/*
 * Stands in for androidx.work.WorkManager (the real one needs Room and androidx.startup): unique
 * one-time and periodic work is kept in memory for the process. A background coroutine runs each
 * enqueued request when it is due and its constraints hold (the network through
 * ConnectivityManager, the battery through the sticky battery broadcast); runPending() runs every
 * request that can run now at once, for a test or a launcher. Workers are built by reflection from
 * their (Context, WorkerParameters) constructor. APPEND chains a request after the unfinished ones of
 * its name; it runs once they succeeded and fails when one of them failed or was cancelled. A retry
 * waits the backoff delay (doubled per attempt when exponential); a periodic request runs again one
 * interval after its last start. Time is the device's: the wall clock plus what passTime added (the
 * phone moving time on, so periodic work comes due).
 */
package androidx.work

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.util.Log
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

class WorkManager private constructor(private val context: Context) {
    private class Entry(
        val name: String,
        var request: WorkRequest,
        val after: List<Entry>,
    ) {
        var state = WorkInfo.State.ENQUEUED
        var runAttemptCount = 0
        var nextRunAt = now()
        var job: Job? = null

        fun info() = WorkInfo(request.id, state, runAttemptCount)
    }

    private val lock = Any()
    private val entries = ArrayList<Entry>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val wakeUp = Channel<Unit>(Channel.CONFLATED)

    init {
        scope.launch {
            while (true) {
                runDue(now(), false)
                val wait = synchronized(lock) {
                    entries.filter { it.state == WorkInfo.State.ENQUEUED }.minOfOrNull { it.nextRunAt }
                }?.let { (it - now()).coerceAtLeast(1_000L) } ?: 60_000L
                withTimeoutOrNull(wait) { wakeUp.receive() }
            }
        }
    }

    fun enqueueUniquePeriodicWork(uniqueWorkName: String, existingPeriodicWorkPolicy: ExistingPeriodicWorkPolicy, request: PeriodicWorkRequest): Operation {
        synchronized(lock) {
            val current = unfinished(uniqueWorkName)
            when {
                current.isNotEmpty() && existingPeriodicWorkPolicy == ExistingPeriodicWorkPolicy.KEEP -> return Operation()
                current.isNotEmpty() && existingPeriodicWorkPolicy == ExistingPeriodicWorkPolicy.UPDATE -> {
                    current.forEach { it.request = request }
                    wakeUp.trySend(Unit)
                    return Operation()
                }
                else -> current.forEach { cancel(it) }
            }
            entries.add(Entry(uniqueWorkName, request, emptyList()))
        }
        wakeUp.trySend(Unit)
        return Operation()
    }

    fun beginUniqueWork(uniqueWorkName: String, existingWorkPolicy: ExistingWorkPolicy, request: OneTimeWorkRequest): WorkContinuation =
        WorkContinuation(this, uniqueWorkName, existingWorkPolicy, request)

    fun enqueueUniqueWork(uniqueWorkName: String, existingWorkPolicy: ExistingWorkPolicy, request: OneTimeWorkRequest): Operation =
        beginUniqueWork(uniqueWorkName, existingWorkPolicy, request).enqueue()

    internal fun enqueueOneTime(uniqueWorkName: String, policy: ExistingWorkPolicy, request: OneTimeWorkRequest): Operation {
        synchronized(lock) {
            settleChains()
            val current = unfinished(uniqueWorkName)
            val after = when (policy) {
                ExistingWorkPolicy.KEEP -> if (current.isNotEmpty()) return Operation() else emptyList()
                ExistingWorkPolicy.REPLACE -> {
                    current.forEach { cancel(it) }
                    emptyList()
                }
                ExistingWorkPolicy.APPEND_OR_REPLACE -> current
            }
            entries.add(Entry(uniqueWorkName, request, after).apply { if (after.isNotEmpty()) state = WorkInfo.State.BLOCKED })
        }
        wakeUp.trySend(Unit)
        return Operation()
    }

    fun cancelUniqueWork(uniqueWorkName: String): Operation {
        synchronized(lock) { unfinished(uniqueWorkName).forEach { cancel(it) } }
        return Operation()
    }

    fun getWorkInfosForUniqueWork(uniqueWorkName: String): List<WorkInfo> =
        synchronized(lock) { entries.filter { it.name == uniqueWorkName }.map { it.info() } }

    /** Runs now, on the calling thread, every request whose constraints hold and whose chain allows it, due or not; returns how many ran. */
    fun runPending(): Int = runBlocking { runDue(Long.MAX_VALUE, true) }

    private suspend fun runDue(now: Long, wait: Boolean): Int {
        val ready = synchronized(lock) {
            settleChains()
            entries.filter { it.state == WorkInfo.State.ENQUEUED && it.nextRunAt <= now && constraintsMet(it.request.constraints) }
                .onEach { it.state = WorkInfo.State.RUNNING }
        }
        val jobs = ready.map { entry -> scope.launch { execute(entry) }.also { entry.job = it } }
        if (wait) {
            jobs.forEach { it.join() }
        }
        return ready.size
    }

    private suspend fun execute(entry: Entry) {
        val startedAt = now()
        val result = try {
            val worker = entry.request.workerClass
                .getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(context, WorkerParameters(entry.request.id, entry.runAttemptCount))
            worker.markUsed()
            worker.runWork()
        } catch (e: kotlinx.coroutines.CancellationException) {
            synchronized(lock) { entry.state = WorkInfo.State.CANCELLED }
            return
        } catch (e: Exception) {
            Log.e(TAG, "Worker ${entry.request.workerClass.name} failed", e)
            ListenableWorker.Result.failure()
        }
        synchronized(lock) {
            if (entry.state == WorkInfo.State.CANCELLED) return
            val request = entry.request
            when {
                result is ListenableWorker.Result.Retry -> {
                    entry.runAttemptCount++
                    val factor = if (request.backoffPolicy == BackoffPolicy.EXPONENTIAL) 1L shl (entry.runAttemptCount - 1).coerceIn(0, 20) else entry.runAttemptCount.toLong()
                    entry.nextRunAt = now() + (request.backoffDelayMillis * factor).coerceAtMost(5 * 60 * 60 * 1000L)
                    entry.state = WorkInfo.State.ENQUEUED
                }
                request is PeriodicWorkRequest -> {
                    entry.runAttemptCount = 0
                    entry.nextRunAt = startedAt + request.intervalMillis
                    entry.state = WorkInfo.State.ENQUEUED
                }
                result is ListenableWorker.Result.Success -> entry.state = WorkInfo.State.SUCCEEDED
                else -> entry.state = WorkInfo.State.FAILED
            }
            settleChains()
        }
        wakeUp.trySend(Unit)
    }

    /** Unblocks chained requests whose prerequisites succeeded and fails those whose prerequisites did not. */
    private fun settleChains() {
        var changed = true
        while (changed) {
            changed = false
            for (entry in entries) {
                if (entry.state != WorkInfo.State.BLOCKED) continue
                when {
                    entry.after.any { it.state == WorkInfo.State.FAILED } -> entry.state = WorkInfo.State.FAILED
                    entry.after.any { it.state == WorkInfo.State.CANCELLED } -> entry.state = WorkInfo.State.CANCELLED
                    entry.after.all { it.state == WorkInfo.State.SUCCEEDED } -> entry.state = WorkInfo.State.ENQUEUED
                    else -> continue
                }
                changed = true
            }
        }
    }

    private fun unfinished(name: String) = entries.filter { it.name == name && !it.state.isFinished }

    private fun cancel(entry: Entry) {
        entry.state = WorkInfo.State.CANCELLED
        entry.job?.cancel()
        settleChains()
    }

    @Suppress("DEPRECATION")
    private fun constraintsMet(constraints: Constraints): Boolean {
        if (constraints.requiredNetworkType != NetworkType.NOT_REQUIRED) {
            val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val network = connectivity?.activeNetworkInfo
            if (network == null || !network.isConnected) return false
            if (constraints.requiredNetworkType == NetworkType.UNMETERED && connectivity.isActiveNetworkMetered) return false
        }
        if (constraints.requiresBatteryNotLow) {
            val battery: Intent? = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            if (battery != null) {
                val level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                val plugged = battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0
                if (!plugged && level >= 0 && scale > 0 && level * 100 / scale <= 15) return false
            }
        }
        return true
    }

    companion object {
        private const val TAG = "WorkManager"

        @Volatile
        private var skew = 0L

        private fun now() = System.currentTimeMillis() + skew

        /** Moves the device's time on by millis: work due by then runs. */
        @JvmStatic
        fun passTime(millis: Long) {
            skew += millis
            instance?.wakeUp?.trySend(Unit)
        }

        @Volatile
        private var instance: WorkManager? = null

        /** The process's WorkManager; a new application (a fresh install on the host) gets a new one and the old one stops. */
        @JvmStatic
        fun getInstance(context: Context): WorkManager = synchronized(this) {
            val app = context.applicationContext
            instance?.takeIf { it.context === app } ?: WorkManager(app).also {
                instance?.scope?.cancel()
                instance = it
            }
        }
    }
}

/** A unique one-time request not yet enqueued (beginUniqueWork). */
class WorkContinuation internal constructor(
    private val workManager: WorkManager,
    private val name: String,
    private val policy: ExistingWorkPolicy,
    private val request: OneTimeWorkRequest,
) {
    fun enqueue(): Operation = workManager.enqueueOneTime(name, policy, request)
}
