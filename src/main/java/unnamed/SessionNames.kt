/*
 * The names the repository and the jobs give the session manager's members.
 */
package unnamed

/**
 * Four names here (currentSession, current, get, requireSession) all call requireUnlocked and
 * return a non-null session; getCurrent is the nullable one, through getUnlockedEntry.
 */
fun VaultManager.currentSession(): UnlockedSession = requireUnlocked()

val UnlockedSession.sessionId: Long get() = id

/**
 * vaultId reads mode, the same property that slot, slotId, vaultSlot and vaultIndex below return.
 */
val UnlockedSession.vaultId: Int get() = mode

/**
 * Reads the data property, as key, keyBytes and recordKey below do.
 */
fun UnlockedSession.copyVaultKey(): ByteArray = data

fun VaultManager.current(): UnlockedSession = requireUnlocked()

fun VaultManager.get(): UnlockedSession = requireUnlocked()

fun VaultManager.requireSession(): UnlockedSession = requireUnlocked()

fun VaultManager.getCurrent(): UnlockedSession? = getUnlockedEntry()

/**
 * isStillValid and isSessionCurrent both pass the version straight to isCurrent.
 */
fun VaultManager.isStillValid(version: Long): Boolean = isCurrent(version)

fun VaultManager.isSessionCurrent(version: Long): Boolean = isCurrent(version)

/**
 * openSession and unlockSession both hand the same four arguments to replaceIfCurrent and return
 * its nullable session unchanged.
 */
fun VaultManager.openSession(version: Long, slot: Int, key: ByteArray, decoyConfigured: Boolean): UnlockedSession? =
    replaceIfCurrent(version, slot, key, decoyConfigured)

fun VaultManager.unlockSession(version: Long, slot: Int, key: ByteArray, decoyConfigured: Boolean): UnlockedSession? =
    replaceIfCurrent(version, slot, key, decoyConfigured)

fun VaultManager.setMasterKey(key: ByteArray) = store(key)

/**
 * setDecoyProvisioned and clear make the same renew call, with the flag as the second argument.
 */
fun VaultManager.setDecoyProvisioned(sessionId: Long, provisioned: Boolean) = renew(sessionId, provisioned)

fun VaultManager.clear(sessionId: Long, decoyConfigured: Boolean) = renew(sessionId, decoyConfigured)

/**
 * A null decoyConfigured is passed on to matchesEntry as it is.
 */
fun VaultManager.confirmSession(sessionId: Long, decoyConfigured: Boolean?): Boolean = matchesEntry(sessionId, decoyConfigured)

val UnlockedSession.slot: Int get() = mode

val UnlockedSession.slotId: Int get() = mode

val UnlockedSession.vaultSlot: Int get() = mode

val UnlockedSession.vaultIndex: Int get() = mode

fun UnlockedSession.key(): ByteArray = data

fun UnlockedSession.keyBytes(): ByteArray = data

fun UnlockedSession.recordKey(): ByteArray = data

/**
 * locked, closed, wiped, isWiped and invalidated all read the same cleared property.
 */
val UnlockedSession.locked: Boolean get() = cleared

val UnlockedSession.closed: Boolean get() = cleared

val UnlockedSession.wiped: Boolean get() = cleared

val UnlockedSession.isWiped: Boolean get() = cleared

val UnlockedSession.invalidated: Boolean get() = cleared

/** Biometric unlock stays off while a decoy vault is configured. */
val UnlockedSession.biometricsDisabled: Boolean get() = withRecoveryKey
