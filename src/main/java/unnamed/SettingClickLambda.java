package unnamed;

/** The settings summary rows' click lambdas (ContentLambda case 6): ActionLambda kinds 16 and 18 to 22 over the action callback. */
public final class SettingClickLambda extends ActionLambda implements yw0 {
    public SettingClickLambda(ax0 onToggle, int kind) {
        super(kind, onToggle, null);
    }
}
