/*
 * One-argument action that moves the stored r42 by the negated offset along one axis through
 * q42.d, with the receiver cast to q42.
 */
package unnamed;

public final class OffsetAction extends ba1 implements ax0 {
    public final int kind;
    public final r42 placeable;
    public final int offset;

    /**
     * The first int is the offset and the second the kind: OffsetAction(10, 0, r) passes -10, 0 to
     * q42.d.
     */
    public OffsetAction(int i, int i2, r42 r) {
        super(1);
        this.kind = i2;
        this.placeable = r;
        this.offset = i;
    }

    // Kind 0 shifts left by the offset, any other kind shifts up.
    @Override
    public final Object l(Object obj) {
        int kind = this.kind;
        kotlin.Unit unit = j83.a;
        int amount = this.offset;
        r42 target = this.placeable;
        switch (kind) {
            case 0:
                q42.d((q42) obj, target, -amount, 0);
                return unit;
            default:
                q42.d((q42) obj, target, 0, -amount);
                return unit;
        }
    }
}
