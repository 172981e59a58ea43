/* Stands in for androidx.compose.foundation.ScrollState: the scroll position (always 0 here: nothing is laid out past the screen). */
package unnamed;

public class ScrollState {
    public final SnapshotMutableState value;
    public Object flingBehavior;
    public int maxValue = Integer.MAX_VALUE;

    public ScrollState(int initial) {
        value = new SnapshotMutableState(initial);
    }

    public int getValue() {
        return (Integer) value.getValue();
    }
}
