package unnamed;

/** The authenticator entry form's fields (service, account, Base32 secret), the button that picks a QR image through the launcher, and the scan error. */
public final class EntryFormLambda implements Function2 {
    public final ActivityLauncher launcher;
    public final ComposeState scanError;
    public final ComposeState issuer;
    public final ComposeState account;
    public final ComposeState secret;

    /**
     * Only the launcher and four of the states are kept; digits, period and algorithm reach no
     * field.
     */
    public EntryFormLambda(ActivityLauncher launcher, ComposeState scanError, ComposeState issuer, ComposeState account, ComposeState secret, MutableIntState digits,
                           MutableIntState period, ComposeState algorithm) {
        this.launcher = launcher;
        this.scanError = scanError;
        this.issuer = issuer;
        this.account = account;
        this.secret = secret;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The fields are laid out in this order, each with its own LabelComposable id (20, 21,
        // 22).
        field(composer, issuer, 20);
        field(composer, account, 21);
        field(composer, secret, 22);
        UiNodes.button(composer, (Runnable) () -> launcher.launch("image/*"), null, true, new TextLabel("Scan"), false);
        Object error = scanError.getValue();
        ((ComposerImpl) composer).startGroup(error == null ? 1 : 2);
        if (error != null) {
            UiNodes.text(composer, error, null);
        }
        ((ComposerImpl) composer).endGroup();
        return kotlin.Unit.INSTANCE;
    }

    private static void field(Object composer, ComposeState state, int label) {
        // The callback only stores the typed value, so the field shows it on the next
        // recomposition that reads the state.
        kotlin.jvm.functions.Function1<Object, Object> onChange = value -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        UiNodes.textField(composer, state.getValue(), onChange, null, true, false, new LabelComposable(label), null, null, null, null, null);
    }
}
