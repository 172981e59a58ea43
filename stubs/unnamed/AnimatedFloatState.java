/* Stands in for an infinite transition's animated float state (renamed): animations land on their target at once, so it holds the target value. */
package unnamed;

public class AnimatedFloatState implements AnimatedValue {
    public final SnapshotMutableState state;

    public AnimatedFloatState(float value) {
        state = new SnapshotMutableState(value);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }
}
