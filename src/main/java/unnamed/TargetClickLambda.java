/* Runs the target's action and clears the state that showed it. */
package unnamed;

public final class TargetClickLambda implements ValueProvider {
    public final ActionTarget target;
    public final MutableValueState state;
    public final int kind;

    public TargetClickLambda(ActionTarget target, MutableValueState state, int kind) {
        this.target = target;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        target.run();
        state.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
