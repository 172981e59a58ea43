/*
 * MainActivity.decryptFile's restore callback; it is ComposeBranchRenderer's branch for (password, activity, file, stream, state).
 * Kind 4 (the Media tab's capture) exports a selection: it keeps the section, the ids and the session for ActionDispatcher 0
 * and opens the folder picker.
 */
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
        if (delegate == null && kind() == 4) {
            state(2).setValue(first);
            state(3).setValue(second);
            state(4).setValue(activity().getViewModel().sessionStore.current());
            ((LauncherHandle) arg(1)).launch(null);
            return kotlin.Unit.INSTANCE;
        }
        return delegate != null ? ((kotlin.jvm.functions.Function2) delegate).invoke(first, second) : kotlin.Unit.INSTANCE;
    }
}
