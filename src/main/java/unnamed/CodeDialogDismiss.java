/* Closes MainActivity's code dialog: clears its input and error and hides it. */
package unnamed;

public final class CodeDialogDismiss extends CapturedLambda {
    public CodeDialogDismiss(Object... captured) {
        super(captured);
    }

    @Override
    protected Object run() {
        state(0).setValue("");
        state(1).setValue(null);
        state(2).setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
