/* Stands in for OkHttp's duration check (Util.checkDuration) under the renamed holder the files use. */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class Durations {
    private Durations() {
    }

    /** Seconds to whole milliseconds, as OkHttpClient.Builder keeps its timeouts. */
    public static int toMillis(long seconds) {
        if (seconds < 0) {
            throw new IllegalArgumentException("timeout < 0");
        }
        long millis = TimeUnit.SECONDS.toMillis(seconds);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        return (int) millis;
    }
}
