/*
 * Keeps the saved state of a suspended rekeySlotAtomically call for a VaultDatabase, including a
 * slot index and a list of slots, between its steps.
 */
package unnamed;

import java.util.List;

public final class RekeySlotContinuation extends Continuation2 {
    public final VaultDatabase vault;
    public VaultDatabase ownerVault;
    public int slotIndex;
    public int flags;
    public List slots;
    public Object result;

    public RekeySlotContinuation(VaultDatabase vault, Continuation continuation) {
        super(continuation);
        this.vault = vault;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        // Re-enters the suspend implementation with this frame as its continuation, after the top
        // bit of flags has been set.
        return VaultDatabase.rekeySlotAtomically$suspendImpl(this.vault, 0, null, null, this);
    }
}
