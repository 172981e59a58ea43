/*
 * Stands in for Compose's SnapshotMutableStateImpl (mutableStateOf): a value whose change
 * schedules a new composition pass. There is one global snapshot here, so reads and writes go
 * straight to the value.
 */
package unnamed;

import java.util.Objects;

public final class SnapshotMutableState implements fr1, w12 {
    private volatile Object value;

    public SnapshotMutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            Recomposer.invalidate();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
