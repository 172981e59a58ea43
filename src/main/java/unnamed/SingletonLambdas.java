package unnamed;

/**
 * ComposableSingletons titles of the authenticator screen's dialogs: the entry form's is the text of
 * LabelComposable case 18; the first commit keeps no title for the success dialog, so it draws nothing.
 */
public final class SingletonLambdas {
    public static final ComposableBlock SUCCESS_TITLE = new ComposableBlock(0x7301, EmptyContent.INSTANCE, false);
    public static final ComposableBlock ENTRY_TITLE = new ComposableBlock(0x7302, new TextLabel("Add Authenticator (TOTP)"), false);

    private SingletonLambdas() {
    }
}
