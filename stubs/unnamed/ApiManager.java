/*
 * Stands in for Play services' GoogleApiManager under a renamed name: its sign-in generation and the
 * handler calls are queued on. There is no Play services process here, so queued calls are dropped.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.atomic.AtomicInteger;

public final class ApiManager {
    public final AtomicInteger sequence = new AtomicInteger();
    public final Handler handler = new Handler(Looper.getMainLooper());
}
