/* Stands in for an R8-merged holder (renamed); a is an unidentified animation suspend function whose frame is SuspendCallbackState (the suspend function that owns this frame is not in the first commit). */
package unnamed;

public final class lo2 {
    private lo2() {
    }

    public static Object a(mc stateHolder, ic config, long time, ax0 callback, Continuation continuation) {
        throw new UnsupportedOperationException("lo2.a: the suspend function that owns this frame is not in the first commit");
    }

    /** A material icon getter (its vector is not in the first commit). */
    public static x41 h() {
        return MaterialIcons.get("lo2.h");
    }
}
