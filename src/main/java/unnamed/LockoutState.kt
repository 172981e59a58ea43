/*
 * The persisted unlock lockout (AppSettings' unlock_* keys): failed attempts, the lockout length and
 * its start and end on the monotonic and wall clocks. VaultRepository calls it RestoreBackoffPolicy.
 */
package unnamed

data class LockoutState(
    val failureCount: Int,
    val windowMs: Long,
    val windowStartUptimeMs: Long,
    val windowStartWallClockMs: Long,
    val windowEndUptimeMs: Long,
    val windowEndWallClockMs: Long,
)
