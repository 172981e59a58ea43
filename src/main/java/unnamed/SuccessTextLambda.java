/*
 * Reads both lines from the one record it holds, so the dialog shows whichever account was stored
 * when the lambda was built.
 */
package unnamed;

/** The authenticator long-press dialog's text (kind 10): the account's service and account name. */
public final class SuccessTextLambda implements Function2 {
    public final int kind;
    public final TextHolder message;

    public SuccessTextLambda(int kind, TextHolder message) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The held value must be an AuthenticatorRecord; any other TextHolder fails here with
        // ClassCastException.
        AuthenticatorRecord account = (AuthenticatorRecord) message;
        UiNodes.text(composer, account.getServiceName(), null);
        UiNodes.text(composer, account.getAccountName(), null);
        return kotlin.Unit.INSTANCE;
    }
}
