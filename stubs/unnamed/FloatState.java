/* Stands in for a snapshot float state (renamed): a float value whose writes schedule a pass. */
package unnamed;

public final class FloatState {
    private final SnapshotMutableState state;

    public FloatState(float value) {
        state = new SnapshotMutableState(value);
    }

    public float getFloatValue() {
        return (Float) state.getValue();
    }

    public void setFloatValue(float value) {
        state.setValue(value);
    }
}
