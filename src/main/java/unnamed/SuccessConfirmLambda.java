package unnamed;

/** The authenticator long-press dialog's confirm button (kind 3): Delete hands the account to onCopy and closes the dialog. */
public final class SuccessConfirmLambda implements Function2 {
    public final Function1 onCopy;
    public final TextHolder message;
    public final ComposeState showSuccess;
    public final int kind;

    public SuccessConfirmLambda(Function1 onCopy, TextHolder message, ComposeState showSuccess, int kind) {
        this.onCopy = onCopy;
        this.message = message;
        this.showSuccess = showSuccess;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiNodes.button(composer, (Runnable) () -> {
            onCopy.invoke(message);
            showSuccess.setValue(null);
        }, null, true, new TextLabel("Delete"), false);
        return kotlin.Unit.INSTANCE;
    }
}
