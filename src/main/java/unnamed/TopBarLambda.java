package unnamed;

/** The generator options screen's top bar (kind 20, back action); its body is not in the first commit, so it emits nothing. */
public final class TopBarLambda implements Function2 {
    public final int kind;
    public final Function0 onBack;

    public TopBarLambda(int kind, Function0 onBack) {
        this.kind = kind;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
