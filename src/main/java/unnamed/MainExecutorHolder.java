/*
 * Holds one process-wide pairing of a TaggedObject built with the value 3 and the main-thread
 * Looper, created once when the class loads and read through instance.
 */
package unnamed;

import android.os.Looper;

public final class MainExecutorHolder {
    public static final MainExecutorHolder instance;
    public final TaggedObject dispatcher;
    public final Looper looper;

    static {
        TaggedObject dispatcher = new TaggedObject(3);
        android.os.Looper looper = android.os.Looper.getMainLooper();
        instance = new MainExecutorHolder(dispatcher, looper);
    }

    public MainExecutorHolder(final TaggedObject dispatcher, final android.os.Looper looper) {
        super();
        this.dispatcher = dispatcher;
        this.looper = looper;
    }
}
