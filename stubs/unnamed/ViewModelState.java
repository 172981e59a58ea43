/* Stands in for foundation's LazyListState (renamed): the scroll position (index and offset), the layout info, scroll axes, and scrolling; nothing is laid out, so the layout info is the empty one and scrolling lands at once. */
package unnamed;

public class ViewModelState {
    public static final ViewModelStateCompanion Companion = new ViewModelStateCompanion();

    /** Saves the first visible index and offset. */
    public static final StateSaver saver = new StateSaver() {
        @Override
        public Object save(Object value) {
            ViewModelState state = (ViewModelState) value;
            return new int[] {state.position.indexState.current(), state.position.offsetState.current()};
        }

        @Override
        public Object restore(Object saved) {
            int[] values = (int[]) saved;
            return new ViewModelState(values[0], values[1]);
        }
    };

    /** An int snapshot state read with current(). */
    public static final class IntValue {
        final SnapshotMutableState state;

        IntValue(int value) {
            state = new SnapshotMutableState(value);
        }

        public int current() {
            return (Integer) state.getValue();
        }

        void set(int value) {
            state.setValue(value);
        }
    }

    /** LazyListScrollPosition: the first visible index and its offset, and a pending scroll-to request. */
    public static final class Position {
        public final IntValue indexState;
        public final IntValue offsetState;
        public Object pendingRequest;

        Position(int index, int offset) {
            indexState = new IntValue(index);
            offsetState = new IntValue(offset);
        }

        public void requestPosition(int index, int offset) {
            indexState.set(index);
            offsetState.set(offset);
        }
    }

    /** One scroll axis: its position. */
    public static final class Axis {
        public float position;

        public float getPosition() {
            return position;
        }
    }

    public static final class Axes {
        public final Axis vertical = new Axis();
        public final Axis horizontal = new Axis();
    }

    /** LazyListLayoutInfo: orientation, viewport, content length and viewport length. */
    public static final class LayoutConfig {
        public Orientation orientation = Orientation.Vertical;
        public ViewportSize viewport = new ViewportSize(0, 0);
        public int contentLength;
        public int viewportSize;
    }

    /** The item animator (placement animations): reset drops running animations. */
    public static final class Animator {
        public void reset() {
        }
    }

    /** Remeasurement: asks for a new layout pass. */
    public interface LayoutInvalidator {
        void invalidate();
    }

    public final Position position;
    public final Axes scrollState = new Axes();
    public final Animator animator = new Animator();
    public LayoutInvalidator layoutInvalidator;
    public final AlphaAnimator animatedValue = new AlphaAnimator(0f);
    private final LayoutConfig config = new LayoutConfig();

    public ViewModelState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        position = new Position(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    public LayoutConfig getConfig() {
        return config;
    }

    public boolean isOverscrolling() {
        return false;
    }

    /** scroll(priority, block): runs the block with this state as its scroll scope. */
    public Object execute(Object priority, Object block, Object continuation) {
        return ((kotlin.jvm.functions.Function2) block).invoke(new PositionScope() {
        }, continuation);
    }
}
