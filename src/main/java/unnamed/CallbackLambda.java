package unnamed;

/**
 * The app's merged no-argument lambdas over one state holder, chosen by kind: 2, 3 and 4 flip a
 * password field's shown/hidden flag, 23 clears a text field. The other kinds ScreenLambda builds
 * (7, 8, 13, 14, 15, 18, 22, 28: icon buttons whose content is not in the first commit) have no
 * body in the first commit and do nothing.
 */
public final class CallbackLambda implements Function0 {
    public final fr1 state;
    public final int kind;

    public CallbackLambda(fr1 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
            case 3:
            case 4:
                state.setValue(!(Boolean) state.getValue());
                break;
            case 23:
                state.setValue("");
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
