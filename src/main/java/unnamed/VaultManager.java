/*
 * Keeps one vault state in stateFlow: either LockedState or an UnlockedSession holding a copy of the
 * stored bytes. store, replaceIfCurrent and renew each clear any existing record before setting a
 * new one with a fresh ID from idCounter, and clear returns the state to LockedState.
 * versionCounter rises on clear, replaceIfCurrent and renew, so a version captured earlier stops
 * matching in isCurrent once anything changed. Mutating methods synchronize on this instance, so
 * nested calls such as store calling clear reenter the same monitor.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Thread-safe holder of the vault state. Each stored entry gets a new ID, and
 * mutations bump a version counter so that stale asynchronous work can be detected.
 */
public final class VaultManager {
    /**
     * Read as the current clock value in ms by computeTimeout.
     */
    public final ValueProvider storage = new ChunkSink(9);
    /**
     * The first ID handed out is 1001, since incrementAndGet runs before each use.
     */
    public final AtomicLong idCounter = new AtomicLong(1000L);

    ///  Monotonically increasing counter for invalidation tracking (Generations).
    public final AtomicLong versionCounter = new AtomicLong(5000L);
    /**
     * Starts as LockedState; the methods below read it with getValue and replace it through j.
     */
    public final yt2 stateFlow = wm3.h(LockedState.INSTANCE);
    public final ya2 stateHolder = new ya2(this.stateFlow);

    ///  Base time in ms that the timeout is counted from.
    public volatile Long lastTimeout = null;

    ///  Last seen clock value in ms, used to detect the clock moving backwards.
    public volatile long lastTimestamp = 0L;

    ///  When set, no version counts as current.
    public volatile boolean locked;

    /**
     * Returns false while locked is set, whatever the version; otherwise the given version must
     * equal the counter exactly.
     */
    public final boolean isCurrent(long version) {
        synchronized (this) {
            if (this.locked) return false;
            return this.versionCounter.get() == version;
        }
    }

    /**
     * A record whose cleared flag is set counts as locked and yields null, just like LockedState.
     */
    public final UnlockedSession getUnlockedEntry() {
        VaultState value = (VaultState) this.stateFlow.getValue();
        if (value instanceof UnlockedSession) {
            UnlockedSession entry = (UnlockedSession) value;
            if (entry.cleared) {
                return null;
            } else {
                return entry;
            }
        }
        return null;
    }

    public final Long getUnlockedId() {
        VaultState value = (VaultState) this.stateFlow.getValue();
        Long id = null;
        if (value instanceof UnlockedSession) {
            UnlockedSession record = (UnlockedSession) value;
            record = record.cleared ? null : record;
            if (record != null) {
                id = record.id;
            }
        }
        return id;
    }

    /**
     * Same test as getUnlockedEntry, but a rejection is also logged.
     */
    public final UnlockedSession requireUnlocked() {
        VaultState value = (VaultState) this.stateFlow.getValue();
        if (value instanceof UnlockedSession) {
            UnlockedSession castRecord = (UnlockedSession) value;
            boolean unlocked = !castRecord.cleared;
            if (unlocked) {
                return castRecord;
            }
        }
        Logger2.log("Vault operation rejected: Vault is locked.");
        return null;
    }

    /**
     * Only records with mode 0 can match. A different id still matches when it equals previousId
     * and withRecoveryKey equals the record's flag; a null withRecoveryKey never equals, so it
     * matches only on the current id.
     */
    public final boolean matchesEntry(long id, Boolean withRecoveryKey) {
        synchronized (this) {
            UnlockedSession entry = this.getUnlockedEntry();
            if (entry == null) return false;

            if (entry.mode != 0) {
                return false;
            } else if (entry.id == id) {
                return true;
            }

            Long previousId = entry.previousId;
            return previousId != null && previousId.longValue() == id
                    && Boolean.valueOf(entry.withRecoveryKey).equals(withRecoveryKey);
        }
    }

    /**
     * clear runs first, so the version is bumped and any old record cleared before the new one is
     * set; the record keeps its own copy of data, so later changes to the caller's array do not
     * reach it.
     */
    public final void store(byte[] data) {
        synchronized (this) {
            clear();
            long id = this.idCounter.incrementAndGet();
            UnlockedSession record = new UnlockedSession(id, 0, Arrays.copyOf(data, data.length), false, null, 48);
            this.lastTimeout = null;
            this.lastTimestamp = 0L;
            this.stateFlow.j(null, record);
        }
    }

    /**
     * A null timeout means nothing to do, a positive remainder keeps the record, and zero clears
     * it. Example: 60 s timeout, base 10000, clock 75000 gives 70000 - 75000, floored to 0, so the
     * vault is cleared.
     */
    public final void clearIfExpired(int timeoutSec) {
        synchronized (this) {
            Long timeLeft = this.computeTimeout(timeoutSec);
            if (timeLeft != null) {
                if (timeLeft > 0L) {
                    return;
                }
                this.clear();
            }
        }
    }

    public final void clear() {
        synchronized (this) {
            this.versionCounter.incrementAndGet();
            VaultState value = (VaultState) this.stateFlow.getValue();
            if (value instanceof UnlockedSession) {
                ((UnlockedSession) value).clear();
            }

            this.lastTimeout = null;
            this.lastTimestamp = 0L;
            this.stateFlow.j(null, LockedState.INSTANCE);
        }
    }

    /**
     * Returns null when the version changed or the vault is locked. The counter is bumped again
     * here, so expectedVersion stops being current after this call. withRecoveryKey is forced
     * false whenever recoveryKey is non-zero.
     */
    public final UnlockedSession replaceIfCurrent(long expectedVersion, int recoveryKey, byte[] data, boolean withRecoveryKey) {
        synchronized (this) {
            if (!this.isCurrent(expectedVersion)) return null;
            VaultState value = (VaultState) this.stateFlow.getValue();
            if (value instanceof UnlockedSession) {
                ((UnlockedSession) value).clear();
            }

            this.versionCounter.incrementAndGet();
            long id = this.idCounter.incrementAndGet();
            UnlockedSession record = new UnlockedSession(id, recoveryKey, Arrays.copyOf(data, data.length),
                    recoveryKey != 0 ? false : withRecoveryKey, null, 48);
            this.lastTimeout = null;
            this.lastTimestamp = 0L;
            this.stateFlow.j(null, record);

            return record;
        }
    }

    /**
     * Does nothing unless the unlocked record still has expectedId and mode 0. The new record
     * keeps the old ID as previousId, which lets matchesEntry accept that ID. Unlike store,
     * lastTimeout and lastTimestamp are left as they were.
     */
    public final void renew(long expectedId, boolean withRecoveryKey) {
        synchronized (this) {
            UnlockedSession entry = this.getUnlockedEntry();
            if (entry == null) {
                return;
            } else if (entry.id != expectedId) {
                return;
            } else if (entry.mode != 0) return;
            byte[] decrypted = entry.getData();
            try {
                entry.clear();
                this.versionCounter.incrementAndGet();
                long id = this.idCounter.incrementAndGet();
                UnlockedSession renewed = new UnlockedSession(id, 0, Arrays.copyOf(decrypted, decrypted.length), withRecoveryKey, expectedId, 16);

                this.stateFlow.j(null, renewed);
            } finally {
                // Zeroes the local array in finally, so it is wiped even if building the new
                // record throws.
                Arrays.fill(decrypted, (byte) 0);
            }
        }
    }

    /**
     * Returns null when locked, when timeoutSec is negative or when no base time is set; otherwise
     * the ms left until base plus timeoutSec * 1000.
     */
    public final Long computeTimeout(int timeoutSec) {
        synchronized (this) {
            VaultState record = (VaultState) this.stateFlow.getValue();

            // Early return if vault is locked or timeout is negative.
            boolean unlocked = record instanceof UnlockedSession && !((UnlockedSession) record).cleared;
            if (!unlocked || timeoutSec < 0) {
                return null;
            }

            Long timeout = this.lastTimeout;
            if (timeout == null) {
                return null;
            }

            long now = ((Number) this.storage.getValue()).longValue();
            long lts = timeoutSec * 1000L + timeout;
            long t = this.lastTimestamp;
            // Example: base 10000, 60 s, last seen 55000, clock now 50000: deadline max(70000,
            // 55001) = 70000, so 20000 is returned. This branch never returns less than 1, so
            // clearIfExpired does not clear on it.
            if (t > 0L && now <= t) {
                // Clock is at or before the last seen time: leave at least 1 ms.
                long safeDeadline = Math.max(lts, t + 1L);
                long result = safeDeadline - now;
                return result >= 1L ? result : 1L;
            } else {
                // Deadline minus now, floored at 0 once the deadline has passed.
                long result = lts - now;
                return Math.max(result, 0L);
            }
        }
    }
}
