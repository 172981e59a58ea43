/*
 * Holds a prefixed log tag for the unfinished-work listener and a one-hour interval in
 * milliseconds: 60 × 60 × 1000 = 3600000.
 */
package unnamed;

public abstract class WorkConstants {

    public static final String TAG;

    static
    {
        final String tag = Logger.tagWithPrefix("UnfinishedWorkListener");
        TAG = tag;
        ONE_HOUR_MILLIS = 3600000L;
    }

    public static final long ONE_HOUR_MILLIS;

}
