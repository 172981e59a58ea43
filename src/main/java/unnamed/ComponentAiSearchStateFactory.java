/*
 * The policy gate's scheduler: it runs the post-refresh step on its executor and keeps the
 * effective check interval (clamped to 6..72 hours) in the settings, where the periodic check
 * reads it.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

public final class ComponentAiSearchStateFactory {
    public final Context context;
    public final AppSettings settings;
    public final Executor executor = ExecutorsKt.asExecutor(Dispatchers.getIO());

    public ComponentAiSearchStateFactory(Context context, AppSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    /**
     * Suspends like settings.setEffectiveOtaIntervalHours (continuation-passing form; the continuation
     * is typed Object so Kotlin callers pass it explicitly, as VaultUpdateCoroutine does).
     */
    public Object scheduleChecks(int hours, Object continuation) {
        int clamped = Math.min(72, Math.max(6, hours));
        return settings.setEffectiveOtaIntervalHours(clamped, (Continuation) continuation);
    }
}
