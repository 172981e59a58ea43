/* Stands in for Compose's LaunchedEffectImpl(parentCoroutineContext, task) under a renamed name: launches the task in the given context when remembered, cancels it when forgotten. */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

public final class EffectInstance implements RememberObserver {
    private final Ref context;
    private final Function2 task;
    private Job job;

    public EffectInstance(Ref context, Function2 task) {
        this.context = context;
        this.task = task;
    }

    @Override
    public void onRemembered() {
        if (job != null) {
            job.cancel(null);
        }
        job = ResultKt.launch$default(CoroutineScopeKt.CoroutineScope(context), null, null, task, 3);
    }

    @Override
    public void onForgotten() {
        if (job != null) {
            job.cancel(null);
            job = null;
        }
    }
}
