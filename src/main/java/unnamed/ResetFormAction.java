/*
 * Running this action clears the name, email and password states to empty strings and the error
 * state to null. It then sets the visible state from mode and returns j83.a.
 */
package unnamed;

public final class ResetFormAction implements yw0 {
    public final fr1 visibleState;
    public final fr1 errorState;
    public final fr1 passwordState;
    public final fr1 emailState;
    public final fr1 nameState;
    public final int mode;
    public ResetFormAction(fr1 nameState, fr1 emailState, fr1 passwordState, fr1 errorState, fr1 visibleState, int mode) {
        this.nameState = nameState;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.errorState = errorState;
        this.visibleState = visibleState;
        this.mode = mode;
    }

    @Override
    public Object b() {
        // Only mode 0 differs: it hides the visible state. Mode 1 and every other mode behave
        // identically and show it.
        switch (mode) {
            case 0:
                nameState.setValue("");
                emailState.setValue("");
                passwordState.setValue("");
                errorState.setValue(null);
                visibleState.setValue(false);
                break;
            case 1:
                nameState.setValue("");
                emailState.setValue("");
                passwordState.setValue("");
                errorState.setValue(null);
                visibleState.setValue(true);
                break;
            default:
                nameState.setValue("");
                emailState.setValue("");
                passwordState.setValue("");
                errorState.setValue(null);
                visibleState.setValue(true);
                break;
        }

        return j83.a;
    }
}
