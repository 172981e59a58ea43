/*
 * The session state while a vault is open: the session id, the vault slot (mode), a copy of the
 * vault key, the decoy/recovery flag and the id this session renewed. clear() wipes the key.
 */
package unnamed;

import java.util.Arrays;

public final class UnlockedSession implements VaultState {
    public final long id;
    public final int mode;
    private final byte[] data;
    public final boolean withRecoveryKey;
    public final Long previousId;
    public volatile boolean cleared;

    /** The mask names the arguments the caller left at their defaults; the values passed are those defaults. */
    public UnlockedSession(long id, int mode, byte[] data, boolean withRecoveryKey, Long previousId, int mask) {
        this.id = id;
        this.mode = mode;
        this.data = data;
        this.withRecoveryKey = withRecoveryKey;
        this.previousId = previousId;
    }

    /** A copy of the key, so clear() does not reach it. */
    public byte[] getData() {
        synchronized (this.data) {
            return Arrays.copyOf(this.data, this.data.length);
        }
    }

    public void clear() {
        synchronized (this.data) {
            Arrays.fill(this.data, (byte) 0);
            this.cleared = true;
        }
    }

    public boolean isClosing() {
        return this.cleared;
    }

    @Override
    public String toString() {
        return "UnlockedSession(id=" + id + ", mode=" + mode + ", withRecoveryKey=" + withRecoveryKey
                + ", previousId=" + previousId + ", cleared=" + cleared + ")";
    }
}
