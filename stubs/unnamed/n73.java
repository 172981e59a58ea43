/* Stands in for an R8-merged cancellation handler under its obfuscated name: kind 3 stops the worker (stop reason -256, unknown) and cancels its future when the awaiting coroutine is cancelled. */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class n73 implements Function1<Throwable, Unit> {
    public final int kind;
    public final wg1 worker;
    public final pg1 future;

    public n73(int kind, wg1 worker, pg1 future) {
        this.kind = kind;
        this.worker = worker;
        this.future = future;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (kind == 3 && cause instanceof java.util.concurrent.CancellationException) {
            worker.a(-256);
            future.cancel(false);
        }
        return Unit.INSTANCE;
    }
}
