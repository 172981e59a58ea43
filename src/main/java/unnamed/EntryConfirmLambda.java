package unnamed;

/** The authenticator entry form's confirm button, with the values it captures; its body is not in the first commit, so it emits nothing. */
public final class EntryConfirmLambda implements Function2 {
    public EntryConfirmLambda(Function1 onNavigateBack, ComposeState secret, ComposeState issuer, ComposeState scanError, ComposeState account, MutableIntState digits,
                              MutableIntState period, ComposeState algorithm, ComposeState showFullScreen) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
