/*
 * Captures a Credential, two booleans and three CancelSignal callbacks, and on each g call
 * passes them with the given composer to VaultSectionKt.VaultSection.
 */
package unnamed;

public final class VaultSectionLambda implements cx0 {
    public final Credential state;
    public final boolean showBadge;
    public final boolean enabled;
    public final CancelSignal onDismiss;
    public final CancelSignal onConfirm;
    public final CancelSignal onCancel;

    public VaultSectionLambda(Credential state, boolean showBadge, boolean enabled,
                              CancelSignal onDismiss, CancelSignal onConfirm,
                              CancelSignal onCancel, int flags) {
        this.state = state;
        this.showBadge = showBadge;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        ComposeComposer c = (ComposeComposer) composer;
        int unused = ((Integer) flags).intValue();
        // The flags given to VaultSection always come from FlowUtils2.changedFlags(1), not from
        // the incoming flags argument; the constructor's flags parameter is not stored.
        int result = FlowUtils2.changedFlags(1);
        VaultSectionKt.VaultSection(state, showBadge, enabled, onDismiss, onConfirm, onCancel, c, result);
        return j83.a;
    }
}
