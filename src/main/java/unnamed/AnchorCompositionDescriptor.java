/*
 * Describes a two-slot operation: a() reads slot 0 as ax0 and slot 1 as y30 from the frame and
 * calls l on the first with the second. c() names those slots "anchor" and "composition".
 */
package unnamed;

public final class AnchorCompositionDescriptor extends hy1 {
    public static final AnchorCompositionDescriptor DESCRIPTOR = new AnchorCompositionDescriptor(0, 2, 1);

    @Override
    public final void a(ox frame, nh key, cr2 state, b40 sink) {
        ((ax0) frame.f(0)).l((y30) frame.f(1));
    }

    @Override
    public final String c(int i) {
        if (i == 0) {
            return "anchor";
        }
        if (i == 1) {
            return "composition";
        }
        return super.c(i);
    }

    public AnchorCompositionDescriptor(int first, int second, int third) {
        super(first, second, third);
    }
}
