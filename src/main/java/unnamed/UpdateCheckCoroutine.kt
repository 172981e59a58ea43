/*
 * Decides whether an app update should be offered, or which notice to show instead, and runs the
 * periodic background check that feeds that decision. checkForUpdate fetches the policy on the IO
 * dispatcher and keeps releases newer than the installed version in an allowed channel. It walks
 * them in sorted order and turns the first eligible one, or the first reason to hold back, into an
 * UpdateAvailable, NoUpdateAvailable or UpdateNotice. updateCheckCoroutine refreshes
 * manager.policyFlow and the stored check interval first. It then runs updater.checkForUpdates
 * only when auto checks are on, no maintenance window is active, the updater is idle and
 * manager.lastAutoCheckAt allows it.
 */
package unnamed

import android.os.SystemClock
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import unnamed.NetworkErrorState as FetchFailedState
import unnamed.PolicyReadyState as UpToDateState

internal suspend fun checkForUpdate(checker: UpdateChecker): Any {
    val settings = checker.settings
    // Only an UpToDateState yields a snapshot. A FetchFailedState is noted separately so
    // VerificationFailure can tell a failed fetch apart from other responses that carry no usable
    // snapshot.
    val response = withContext(Dispatchers.IO) { checker.fetchPolicy(true) }
    val snapshot = (response as? UpToDateState)?.snapshot
    val fetchFailed = response is FetchFailedState
    val now = checker.clock()
    val bucket = settings.rolloutBucket()
    val betaEnabled = settings.betaUpdatesEnabled.first()
    val installedVersion = (checker.versionCodeProvider.getValue() as Number).toInt()

    val decision: ReleaseDecision = if (snapshot == null) {
        VerificationFailure(fetchFailed)
    } else {
        val flags = snapshot.flags
        if (flags.maintenance) {
            MaintenanceMode()
        } else {
            // STABLE is always offered, and BETA only when both the user setting and the policy
            // flag allow it.
            val channels = buildSet {
                add(ReleaseChannel.STABLE)
                if (betaEnabled && flags.betaAllowed) {
                    add(ReleaseChannel.BETA)
                }
            }
            val candidates = snapshot.releases
                .filter { it.versionCode > installedVersion && it.channel in channels }
                .sortedWith(IndexedComparator(17))
            if (candidates.isEmpty()) {
                NoNewerRelease("No newer approved release is available for your selected channel.")
            } else {
                // selected holds the first blocking reason found; only an EligibleRelease may
                // replace it, and that also ends the loop.
                var selected: ReleaseDecision? = null
                for (release in candidates) {
                    val rolloutPercent = release.rolloutPercent
                    val versionName = release.versionName
                    // Status ordinals: 0 is skipped, 1 is published, 2 is unavailable, 3 is withdrawn.
                    when (release.status.ordinal) {
                        0 -> {}
                        1 -> {
                            val downloadUrl = release.downloadUrl
                            // A published release missing a URL, checksum or signature is passed
                            // over without recording any reason.
                            if (downloadUrl != null && !downloadUrl.isBlank() &&
                                release.checksum != null && release.signature != null
                            ) {
                                val availableFrom = release.availableFrom
                                val availableUntil = release.availableUntil
                                // The window is half-open, and a null availableUntil leaves it
                                // open-ended; with from=1000 and until=2000, now=2000 counts as
                                // out of window.
                                if (now < availableFrom || availableUntil != null && now >= availableUntil) {
                                    if (selected == null) {
                                        selected = OutOfWindowRelease(
                                            release,
                                            "Update v$versionName is outside its active release window."
                                        )
                                    }
                                } else {
                                    // The bucket is clamped to 0..99 before comparing, so a bucket
                                    // of 150 acts as 99 and qualifies only at 100%.
                                    val clampedBucket = bucket.coerceIn(0, 99)
                                    // With bucket 37, a 40% rollout is eligible (37 < 40), while a
                                    // 30% rollout is not; 0% never qualifies.
                                    if (rolloutPercent > 0 && (rolloutPercent >= 100 || clampedBucket < rolloutPercent)) {
                                        selected = EligibleRelease(release)
                                        break
                                    }
                                    if (selected == null) {
                                        selected = RollingOutRelease(
                                            release,
                                            "Update v" + versionName + " is rolling out gradually (" + rolloutPercent +
                                                "%). Check again later."
                                        )
                                    }
                                }
                            }
                        }
                        2 -> {
                            if (selected == null) {
                                selected = UnavailableRelease(release)
                            }
                        }
                        3 -> {
                            if (selected == null) {
                                selected = WithdrawnRelease(
                                    release,
                                    "Release v$versionName has been withdrawn and will not be offered."
                                )
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // This is reached when every candidate was skipped or lacked required fields, so
                // its message differs from the empty-candidate case.
                selected ?: NoNewerRelease("No newer published release is available.")
            }
        }
    }

    // EligibleRelease and NoNewerRelease come only from the branch where snapshot is non-null, so
    // checkNotNull holds for them.
    return when (decision) {
        is EligibleRelease -> UpdateAvailable(decision.release, checkNotNull(snapshot))
        is NoNewerRelease -> NoUpdateAvailable(checkNotNull(snapshot))
        is UnavailableRelease -> {
            val release = decision.release
            // The unavailable notice uses a fixed message because UnavailableRelease is built
            // without one.
            UpdateNotice(
                "Update Unavailable",
                "This update is temporarily unavailable.",
                release.channel,
                release.versionName
            )
        }
        is WithdrawnRelease -> {
            val release = decision.release
            UpdateNotice("Update Withdrawn", decision.message, release.channel, release.versionName)
        }
        is RollingOutRelease -> {
            val release = decision.release
            UpdateNotice("Staged Rollout in Progress", decision.message, release.channel, release.versionName)
        }
        is OutOfWindowRelease -> {
            val release = decision.release
            UpdateNotice("Update Scheduled", decision.message, release.channel, release.versionName)
        }
        is MaintenanceMode -> UpdateNotice(
            "Online Services in Maintenance",
            "Online update checks are temporarily paused for maintenance. Your local vault and backups continue working normally.",
            null,
            null
        )
        is VerificationFailure -> UpdateNotice(
            "Unable to Verify Update",
            "Unable to verify the update right now. Please try again later.",
            null,
            null
        )
        else -> throw NoWhenBranchMatchedException()
    }
}

internal suspend fun updateCheckCoroutine(manager: CloudBackupManager) {
    val stateFlow = manager.policyFlow
    val settings = manager.settings
    val updater = manager.updateManager

    // State is restored before the started/active test, so it happens even when the function
    // returns early.
    withContext(Dispatchers.IO) { updater.restoreState() }
    if (!manager.isStarted || !manager.sessionState.value.isActive) return

    // The stored interval is read before fetching so a changed policy value can be detected below.
    val storedHours = settings.checkIntervalHours.first()
    val candidate = updater.checker
    val result = if (candidate != null) {
        withContext(Dispatchers.IO) { candidate.fetchPolicy(false) }
    } else {
        null
    }
    // policyFlow takes any snapshot the result carries, but the interval is synced only for an
    // UpToDateState.
    val snapshot = result?.policySnapshot()
    if (snapshot != null) {
        stateFlow.value = snapshot

        if (result is UpToDateState) {
            // The policy interval is clamped to 6..72 hours: 3 becomes 6, 100 becomes 72 and 24
            // stays 24.
            val minutes = Math.min(72, Math.max(6, snapshot.flags.checkIntervalHours))
            if (minutes != storedHours) {
                // The new interval is always saved, but work is rescheduled only while auto checks
                // are enabled.
                settings.setCheckIntervalHours(minutes)
                if (settings.autoUpdateCheckEnabled.first()) {
                    UpdateWorkScheduler.schedule(manager.context, minutes)
                }
            }
        }
    }

    // The maintenance test uses policyFlow's current value, which is the snapshot just fetched or
    // an earlier one if none arrived.
    if (!settings.autoUpdateCheckEnabled.first() ||
        MaintenanceWindows.statusAt(stateFlow.value, System.currentTimeMillis()).isActive
    ) return
    val status = updater.status.value
    // Any checking, downloading, installing or otherwise busy status skips the automatic check.
    if (SharedUtils.isBusy(status) || status is CheckingStatus || status is DownloadingStatus ||
        status is InstallingStatus
    ) return

    // Automatic checks run at most once every 15 minutes.
    val elapsedMs = SystemClock.elapsedRealtime()
    val lastCheck = manager.lastAutoCheckAt
    // elapsedRealtime is unaffected by wall-clock changes; last=1,000,000 and now=1,500,000 gives
    // 500,000 < 900,000, so it returns.
    if (lastCheck != null && elapsedMs - lastCheck < 900000L) return
    // The timestamp is set before the check runs, so a failing check still starts a new throttle
    // window.
    manager.lastAutoCheckAt = elapsedMs

    val checkResult = updater.checkForUpdates(false)
    val cached = updater.checker?.cachedPolicy()
    if (cached != null) {
        stateFlow.value = cached
    }
    // Only a completed check (up to date or update found) stores the wall-clock time of the last
    // check.
    if (checkResult is UpToDateStatus || checkResult is UpdateFoundStatus) {
        // Failures while recording the check time are ignored.
        runCatching {
            val currentTimeMillis = System.currentTimeMillis()
            SettingsDataStores.get(settings.context).edit { preferences ->
                preferences[SettingsKeys.LAST_UPDATE_CHECK_AT] = currentTimeMillis
            }
        }
    }
}
