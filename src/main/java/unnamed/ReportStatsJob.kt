/*
 * Computes vault and password statistics for one session and publishes them only if that session
 * is still current. A snapshot is loaded on a dispatcher, its items are split by type, and active
 * credentials' passwords are scored for weakness, reuse and their average score. Flags and times read
 * from the owner's dispatchers and settings state go into a BackupStatus, which a StatsUpdate
 * commits under a lock on the session store. The session is checked twice, after loading and just
 * before committing, because loading suspends and the session can change in between.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class ReportStatsJob(
    private val owner: CloudBackupManager,
    private val sessionId: Long,
) {
    suspend fun invoke(scope: x80) {
        val snapshot: VaultSnapshot
        try {
            val repository = owner.vaultRepository
            val contextHolder: CoroutineContextHolder = sg0.a
            // Loading runs on DispatcherHolder.instance; a cancellation is rethrown so it still
            // propagates, while any other failure ends the job without publishing anything.
            snapshot = withContext(DispatcherHolder.instance, ImportWorkJob(repository, sessionId, null, 29)) as VaultSnapshot
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return
        }
        // Give up if another session became current while loading
        val current = owner.sessionStore.currentSessionId()
        if (current == null || current != sessionId) return

        val allItems = snapshot.items
        val alphaItems = allItems.filterIsInstance<ValueHolder>()
        val betaItems = allItems.filterIsInstance<Credential>()
        val gammaItems = allItems.filterIsInstance<MediaRecord>()
        val deltaItems = allItems.filterIsInstance<DocumentRecord>()
        val epsilonItems = allItems.filterIsInstance<CardItem>()
        val zetaItems = allItems.filterIsInstance<VaultEntryTemplate>()
        val etaItems = allItems.filterIsInstance<AlbumRecord>()
        val thetaItems = allItems.filterIsInstance<AuthenticatorRecord>()

        // Deleted or excluded credentials are left out of the password statistics, but the
        // unfiltered betaItems still go to StatsUpdate.
        val activeCredentials = betaItems.filter { !it.isDeleted && !it.isExcluded }
        val passwords = ArrayList<String>(CollectionUtils2.sizeOrDefault(activeCredentials))
        for (item in activeCredentials) {
            passwords.add(item.password)
        }

        val commonPasswords = PasswordAnalyzer.commonPasswords
        val counts = PasswordAnalyzer.countOccurrences(passwords)
        // Passwords used by more than one credential
        val repeated = LinkedHashMap<String, Any?>()
        // For example, counts {"a"=2, "b"=1} leave repeated as {"a"=2}, so set holds only
        // passwords shared by two or more credentials.
        for (entry in counts.entries) {
            if ((entry.value as Number).toInt() > 1) {
                repeated[entry.key] = entry.value
            }
        }
        val set = repeated.keys

        val criticalCount = ColumnIndex(0)
        val duplicateCount = ColumnIndex(0)
        var lengthSum = 0
        for (item in passwords) {
            val password = item as String
            val result = PasswordAnalyzer.evaluate(password, set)
            lengthSum += result.score
            val strength = result.strength
            // WEAK passwords are counted together with CRITICAL ones in the same counter.
            if (strength == PasswordStrength.CRITICAL || strength == PasswordStrength.WEAK) {
                criticalCount.linkIndex++
            }
            // This counts credentials, not distinct passwords: three credentials sharing one
            // password add 3.
            if (set.contains(password)) {
                duplicateCount.linkIndex++
            }
        }
        // The health score is the average of the passwords' scores (0-100), by integer division:
        // scores 80, 100 and 50 give 230 / 3 = 76. With no active credentials the result is 0
        // rather than a division by zero.
        val averageLength = if (passwords.isNotEmpty()) lengthSum / passwords.size else 0

        val timeA = owner.dispatchers.primaryTime.first() as Long
        val activeSession = owner.getActiveSessionId()
        // matchFlag is 1 only when the owner's active session equals sessionId. When it is 0,
        // timeB, gateFlag, secondaryFlag and fileFlag become zero or false without their sources
        // being read.
        val matchFlag = if (activeSession == null || activeSession != sessionId) 0 else 1
        val timeB = if (matchFlag == 0) 0L else owner.dispatchers.secondaryTime.first() as Long
        val gateFlag = if (matchFlag == 0) 0 else if (owner.dispatchers.gateEnabled.first() as Boolean) 1 else 0
        val secondaryFlag =
            if (matchFlag == 0) 0
            else if (owner.dispatchers.secondaryEnabled.first() as Boolean && VaultLock.isAvailable(null)) 1
            else 0
        val pendingFlag = owner.dispatchers.pendingEnabled.first() as Boolean
        val intValue = owner.dispatchers.counter.first() as Int

        val value = owner.updateChecker.state.value as ViewState
        // True whenever the settings view state is Busy, Working or Pending.
        val stateFlag = value is BusyViewState || value is WorkingViewState || value is PendingViewState
        val fileFlag =
            if (matchFlag != 0) {
                val additional = CloudKeyStore.ASSOCIATED_DATA
                CloudKeyStore.hasRecoveryPassword(owner.application)
            } else {
                false
            }

        val status = BackupStatus(
            allItems.size,
            averageLength,
            criticalCount.linkIndex,
            duplicateCount.linkIndex,
            timeA,
            timeB,
            gateFlag != 0,
            secondaryFlag != 0,
            pendingFlag,
            intValue,
            stateFlag,
        )
        rv.q(scope)

        val sessionStore = owner.sessionStore
        val update = StatsUpdate(
            owner,
            alphaItems,
            betaItems,
            gammaItems,
            deltaItems,
            epsilonItems,
            zetaItems,
            etaItems,
            thetaItems,
            status,
            secondaryFlag != 0,
            fileFlag,
        )
        // Apply only while the same session is still unlocked
        synchronized(sessionStore) {
            val entry = sessionStore.getUnlockedEntry()
            if (entry != null && entry.sessionId == sessionId) {
                update.commit()
            }
        }
        // Processing is cleared whether or not the update was committed.
        owner.setProcessing(false)
    }
}
