package unnamed;

/** The authenticator entry form's fields, with the values it captures (the image pick launcher among them); its body is not in the first commit, so it emits nothing. */
public final class EntryFormLambda implements Function2 {
    public EntryFormLambda(ActivityLauncher launcher, ComposeState scanError, ComposeState issuer, ComposeState account, ComposeState secret, MutableIntState digits,
                           MutableIntState period, ComposeState algorithm) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
