package unnamed;

/**
 * The app's merged no-argument click lambdas around one captured value, chosen by kind. The
 * settings kinds (2, 3, 4, 17, 23, 24, 25, 28; SettingClickLambda 16, 18 to 22) each send one
 * settings action to the screen's action callback; the first commit keeps neither the action
 * objects nor the code that handles them, so the action sent is this lambda itself, told apart by
 * kind. Kinds 1 (ScreenLambda's copy button over a state) and 8 (ComposeBranchRenderer's button)
 * have no body in the first commit and do nothing.
 */
public class ActionLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionLambda(Function1 actions, int kind) {
        this(kind, actions, null);
    }

    public ActionLambda(fr1 state, int kind) {
        this(kind, state, null);
    }

    public ActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
            case 8:
                break;
            default:
                ((kotlin.jvm.functions.Function1) first).invoke(this);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
