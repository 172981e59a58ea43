/*
 * Adapts a two-argument callback to ActionRunner.run. It passes the stored settings, the composer
 * and Bits.normalize of flags with bit 0 set. The second argument is ignored and Unit is returned.
 */
package unnamed;

import kotlin.Unit;

public final class UnlockAction implements SuspendFunction2 {

    public final int mode;

    public final boolean strict;

    public final ValueProvider left;
    public final ValueProvider right;
    public final int flags;

    public UnlockAction(int mode, boolean strict, ValueProvider left, ValueProvider right, int flags) {
        this.mode = mode;
        this.strict = strict;
        this.left = left;
        this.right = right;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object renew) {
        Composer composerHolder = (Composer) composer;
        int nChanged = Bits.normalize(flags | 1);
        ActionRunner.run(mode, strict, left, right, composerHolder, nChanged);
        return Unit.INSTANCE;
    }
}
