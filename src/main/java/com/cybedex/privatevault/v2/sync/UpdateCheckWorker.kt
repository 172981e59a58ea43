/*
 * The periodic automatic update check (WorkManager work scheduled by UpdateWorkScheduler): while
 * automatic checks are on and no online maintenance is announced, runs the app's update check and
 * records when a check completed.
 */
package com.cybedex.privatevault.v2.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.cybedex.privatevault.v2.PrivateVaultApplication
import kotlinx.coroutines.flow.first
import unnamed.AppSettings
import unnamed.MaintenanceWindows
import unnamed.SharedUtils
import unnamed.UpToDateState
import unnamed.UpdateDecisionState
import unnamed.autoUpdateCheckEnabled
import unnamed.cachedPolicy
import unnamed.checkForUpdates

class UpdateCheckWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        val app = applicationContext as? PrivateVaultApplication ?: return Result.success()
        val updater = app.otaUpdater ?: return Result.success()
        val settings = AppSettings(app)
        if (!settings.autoUpdateCheckEnabled.first() ||
            MaintenanceWindows.statusAt(updater.cachedPolicy(), System.currentTimeMillis()).isActive ||
            SharedUtils.isBusy(updater.state.value)
        ) {
            return Result.success()
        }
        val result = updater.checkForUpdates(false)
        if (result is UpToDateState || result is UpdateDecisionState) {
            settings.markOtaCheckedNow()
        }
        return Result.success()
    }
}
