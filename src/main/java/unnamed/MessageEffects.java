/* The effect MainActivity keys on the state's message texts: shows the message (or error) on the message host; an empty error (as a finished delete leaves it) is none. */
package unnamed;

public final class MessageEffects extends CapturedLambda {
    public MessageEffects(Object... captured) {
        super(captured);
    }

    @Override
    protected Object accept(Object scope, Object continuation) {
        VaultUiState state = (VaultUiState) state(2).getValue();
        String error = state.getErrorMessage();
        String text = error != null && !error.isEmpty() ? error : state.getMessage();
        if (text != null && !text.isEmpty()) {
            BiometricPrompter.Companion.showMessage((BiometricPrompter) arg(1), text);
        }
        return kotlin.Unit.INSTANCE;
    }
}
