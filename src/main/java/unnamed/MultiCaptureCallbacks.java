/* MainActivity.decryptFile's restore callback; it is ComposeBranchRenderer's branch for (password, activity, file, stream, state). */
package unnamed;

public final class MultiCaptureCallbacks extends CapturedLambda {
    private final Object delegate;

    public MultiCaptureCallbacks(Object... captured) {
        super(captured);
        delegate = captured.length == 5 && captured[0] instanceof char[]
                ? new ComposeBranchRenderer((char[]) captured[0], (com.cybedex.privatevault.v2.MainActivity) captured[1], (java.io.File) captured[2],
                        (java.io.FileInputStream) captured[3], (MutableValue) captured[4])
                : null;
    }

    @Override
    protected Object accept(Object first, Object second) {
        return delegate != null ? ((kotlin.jvm.functions.Function2) delegate).invoke(first, second) : kotlin.Unit.INSTANCE;
    }
}
