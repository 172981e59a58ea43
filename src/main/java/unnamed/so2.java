package unnamed;

/** Label of the setup screen's primary button (busy flag, backup scope); the first commit keeps none of its texts, so it shows a plain word. */
public final class so2 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final boolean busy;
    public final hn scope;

    public so2(boolean busy, hn scope) {
        this.busy = busy;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        UiNodes.text(composer, scope == null ? "Create Vault" : "Restore Vault", null);
        return kotlin.Unit.INSTANCE;
    }
}
