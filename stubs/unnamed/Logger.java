/*
 * Stands in for androidx.work.Logger under the renamed names the files use (Logger3, WorkLog and yh1
 * are subclasses): tags get the "WM-" prefix and are cut to the 23 characters android.util.Log allows;
 * get() is the process logger, which writes through android.util.Log.
 */
package unnamed;

import android.util.Log;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    protected Logger() {
    }

    public static String tagWithPrefix(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() >= 23 ? prefixed.substring(0, 23) : prefixed;
    }

    public static String createTag(String tag) {
        return tagWithPrefix(tag);
    }

    public static String tag(String tag) {
        return tagWithPrefix(tag);
    }

    public static String tagged(String tag) {
        return tagWithPrefix(tag);
    }

    public static String f(String tag) {
        return tagWithPrefix(tag);
    }

    public static Logger get() {
        return INSTANCE;
    }

    public void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
