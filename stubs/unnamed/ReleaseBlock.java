/*
 * Stands in for an unidentified renamed merged suspend lambda (kind 18): the job that takes the
 * holder's slot first cancels the job it replaced and waits for it to end.
 */
package unnamed;

public final class ReleaseBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final ActiveJob released;
    private final Holder holder;
    private final int kind;

    public ReleaseBlock(ActiveJob released, Holder holder, Object completion, int kind) {
        this.released = released;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (released == null) {
            return kotlin.Unit.INSTANCE;
        }
        released.cancel((java.util.concurrent.CancellationException) null);
        return released.join((kotlin.coroutines.Continuation) continuation);
    }
}
