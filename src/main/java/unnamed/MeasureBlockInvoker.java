/*
 * Holds every argument of one ArcDrawing.draw call so the call can be made again later with the
 * same inputs, taking only a composer at that time.
 */
package unnamed;

import kotlin.Unit;

public final class MeasureBlockInvoker extends Lambda implements SuspendFunction2 {
    public final ValueProvider content;
    public final Modifier modifier;
    public final long minWidth;
    public final long maxWidth;
    public final int index;
    public final float weight;
    public final Function1 alignment;
    public final int flags;
    public final int count;

    public MeasureBlockInvoker(ValueProvider content, Modifier modifier, long minWidth, long maxWidth, int index, float weight, Function1 alignment, int flags, int count) {
        super(2);
        this.content = content;
        this.modifier = modifier;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.index = index;
        this.weight = weight;
        this.alignment = alignment;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        ((Number) flags).intValue();
        // Sets bit 0 on the saved flags and passes the result through Bits.updateChangedFlags
        // before the call.
        int changedFlags = Bits.updateChangedFlags(this.flags | 1);
        int count = this.count;
        // Passes the captured fields in the same order as the constructor received them, followed
        // by the composer, the updated flags and count.
        ArcDrawing.draw(this.content, this.modifier, this.minWidth, this.maxWidth, this.index, this.weight, this.alignment, composer2, changedFlags, count);
        return Unit.INSTANCE;
    }
}
