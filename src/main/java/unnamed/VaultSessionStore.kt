/*
 * The view model's view of the session manager (CloudBackupManager's sessionStore; the activity's
 * handlers call it sessionStore, session or itemCache): the current unlocked session and its id, the
 * manager's generation counter that unlock requests carry, the session state flow, and the grace
 * deadline that keeps an unlocked vault open while the user is in a system picker. stateFlow is the
 * view model's UI state flow, which some screens read through this object.
 */
package unnamed

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.StateFlow

class VaultSessionStore(
    @JvmField val manager: VaultManager,
    @JvmField val stateFlow: VaultStateFlow,
) {
    @JvmField
    val counter: AtomicLong = manager.versionCounter

    /** LockedState or the current UnlockedSession. */
    val status: StateFlow<Any?>
        get() = manager.stateHolder

    fun currentSession(): UnlockedSession? = manager.getUnlockedEntry()

    fun getUnlockedEntry(): UnlockedSession? = manager.getUnlockedEntry()

    fun currentSessionId(): Long? = manager.getUnlockedId()

    fun current(): Long? = manager.getUnlockedId()

    fun getValue(): Long? = manager.getUnlockedId()

    fun getActiveSessionId(): Long? = manager.getUnlockedId()

    fun activeSessionId(): Long? = manager.getUnlockedId()

    fun getUnlockedId(): Long? = manager.getUnlockedId()

    fun sessionId(): Long? = manager.getUnlockedId()

    fun currentId(): Long? = manager.getUnlockedId()

    /** True while session id is still the open one (and, when given, has that decoy setting). */
    fun confirmSession(id: Long, decoyConfigured: Boolean?): Boolean = manager.matchesEntry(id, decoyConfigured)

    /** The base time the auto-lock timeout counts from; moving it forward keeps the vault open longer. */
    var graceDeadline: Long
        get() = manager.lastTimeout ?: 0L
        set(value) {
            manager.lastTimeout = value
        }

    fun clock(): Long = (manager.storage.getValue() as Number).toLong()
}
