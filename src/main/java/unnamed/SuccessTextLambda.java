package unnamed;

/** The authenticator success dialog's text (kind 10) over its message; its body is not in the first commit, so it emits nothing. */
public final class SuccessTextLambda implements Function2 {
    public final int kind;
    public final TextHolder message;

    public SuccessTextLambda(int kind, TextHolder message) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
