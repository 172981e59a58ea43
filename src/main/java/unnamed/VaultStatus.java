/*
 * A successful unlock: the slot now open and whether a decoy vault is configured next to it.
 */
package unnamed;

public final class VaultStatus {
    public final int activeSlotId;
    public final boolean isDecoyPolicyConfigured;

    public VaultStatus(int activeSlotId, boolean isDecoyPolicyConfigured) {
        this.activeSlotId = activeSlotId;
        this.isDecoyPolicyConfigured = isDecoyPolicyConfigured;
    }
}
