/*
 * Stands in for Compose's LaunchedEffectImpl: a remembered effect that launches its block on the
 * main dispatcher when it enters the composition and cancels it when it leaves.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class LaunchedEffectImpl implements RememberObserver {
    private final Function2 block;
    private Job job;

    public LaunchedEffectImpl(Function2 block) {
        this.block = block;
    }

    @Override
    public void onRemembered() {
        job = ResultKt.launch$default(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, null, block, 3);
    }

    @Override
    public void onForgotten() {
        if (job != null) {
            job.cancel(null);
            job = null;
        }
    }
}
