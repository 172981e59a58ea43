/*
 * Passes API calls to the manager's handler. Each call is wrapped and queued with the manager's
 * current sequence number for later handling.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class PendingResultDispatcher {
    /**
     * Weak-keyed set whose entries disappear once nothing else references them.
     */
    public static final Set activeCallbacks = Collections.newSetFromMap(new WeakHashMap());
    public final ApiClient manager;

    public PendingResultDispatcher(ApiClient manager) {
        this.manager = manager;
    }

    public final ApiCall postResultCallback(ApiCall call) {
        // strongReference only goes from false to true here, when the shared BasePendingResult.j
        // flag is on.
        call.strongReference = call.strongReference || ((Boolean) BasePendingResult.j.get()).booleanValue();
        ApiClient client = this.manager;
        ApiManager apiManager = client.apiManager;
        apiManager.getClass();
        CallWrapper wrapper = new CallWrapper(call);
        AtomicInteger sequence = apiManager.sequence;
        QueuedCall queued = new QueuedCall(wrapper, sequence.get(), client);
        Handler handler = apiManager.handler;
        // Message code 4 carries the queued call, and the same call is returned to the caller.
        handler.sendMessage(handler.obtainMessage(4, queued));
        return call;
    }
}
