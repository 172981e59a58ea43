/*
 * Compose lambda that forwards its stored index, master-mode flag, five CancelSignal values and
 * mode to ActionRunner.passwordChangeFields, together with the current composer.
 */
package unnamed;

import kotlin.Unit;

public final class PasswordChangeContent implements Function2 {
    public final int index;
    public final boolean isMasterMode;
    public final CancelSignal cancelA;
    public final CancelSignal cancelB;
    public final CancelSignal cancelC;
    public final CancelSignal cancelD;
    public final CancelSignal cancelE;
    public final int mode;

    public PasswordChangeContent(final int index, final boolean isMasterMode, final CancelSignal cancelA, final CancelSignal cancelB, final CancelSignal cancelC, final CancelSignal cancelD, final CancelSignal cancelE, final int changedFlags, final int mode) {
        this.index = index;
        this.isMasterMode = isMasterMode;
        this.cancelA = cancelA;
        this.cancelB = cancelB;
        this.cancelC = cancelC;
        this.cancelD = cancelD;
        this.cancelE = cancelE;
        this.mode = mode;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        final int changed = Bits.updateChangedFlags(3073);
        ActionRunner.passwordChangeFields(this.index, this.isMasterMode, this.cancelA, this.cancelB, this.cancelC, this.cancelD, this.cancelE, composer, changed, this.mode);
        return Unit.INSTANCE;
    }
}
