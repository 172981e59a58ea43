package unnamed;

/** The authenticator success dialog's confirm button (kind 3), with the values it captures; its body is not in the first commit, so it emits nothing. */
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
        return kotlin.Unit.INSTANCE;
    }
}
