/* The effect MainActivity keys on the state's message texts: shows the message (or error) on the message host. */
package unnamed;

public final class MessageEffects extends CapturedLambda {
    public MessageEffects(Object... captured) {
        super(captured);
    }

    @Override
    protected Object accept(Object scope, Object continuation) {
        VaultUiState state = (VaultUiState) state(2).getValue();
        String text = state.getErrorMessage() != null ? state.getErrorMessage() : state.getMessage();
        if (text != null) {
            BiometricPrompter.Companion.showMessage((BiometricPrompter) arg(1), text);
        }
        return kotlin.Unit.INSTANCE;
    }
}
