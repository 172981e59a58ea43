/*
 * The names the repository and the jobs give the session manager's members.
 */
package unnamed

fun VaultManager.currentSession(): UnlockedSession = requireUnlocked()

val UnlockedSession.sessionId: Long get() = id

val UnlockedSession.vaultId: Int get() = mode

fun UnlockedSession.copyVaultKey(): ByteArray = data
