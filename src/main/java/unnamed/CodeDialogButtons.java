/* The Cancel button of MainActivity's code dialog (a composable lambda): clears the input and error and hides the dialog. */
package unnamed;

public final class CodeDialogButtons extends CapturedLambda {
    public CodeDialogButtons(Object... captured) {
        super(captured);
    }

    @Override
    protected Object accept(Object composer, Object changed) {
        RouteScreens.button((ComposerImpl) composer, "Cancel", true, () -> {
            state(0).setValue("");
            state(1).setValue(null);
            state(2).setValue(Boolean.FALSE);
        });
        return kotlin.Unit.INSTANCE;
    }
}
