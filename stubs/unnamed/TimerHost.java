/* Stands in for a nested-scroll node (renamed) that a post-fling job dispatches through. */
package unnamed;

public class TimerHost {
    public androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher nestedScrollDispatcher = new androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher();

    /** A timer the host starts with a delay (its start time and delay are kept). */
    public static final class Timer {
        public long delayMillis = -1L;
        public long startedAtMillis;

        public void start(long delayMillis) {
            this.delayMillis = delayMillis;
            this.startedAtMillis = android.os.SystemClock.uptimeMillis();
        }
    }

    public final Timer timer = new Timer();
}
