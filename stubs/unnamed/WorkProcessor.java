/* Stands in for WorkManager's Processor under a renamed name: the running workers by spec id, those moved to the foreground, and the wake lock held while any runs in the foreground. */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.Map;

public class WorkProcessor {
    public final Context context;
    public final Object lock = new Object();
    public final Map<String, WorkerRunner> workers = new HashMap<>();
    public final Map<String, WorkerRunner> foregroundWorkers = new HashMap<>();
    public PowerManager.WakeLock wakeLock;

    public WorkProcessor(Context context) {
        this.context = context;
    }
}
