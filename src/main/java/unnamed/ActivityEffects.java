/*
 * One of MainActivity's merged suspend lambdas (built with no continuation, like MessageEffects; see CapturedLambda):
 * kind 1 is the photo list's preview loader, (item, continuation): the item's preview through the view model's
 * preview cache (loadMediaCached), a copy the caller may wipe.
 */
package unnamed;

public final class ActivityEffects extends CapturedLambda {
    public ActivityEffects(Object... captured) {
        super(captured);
    }

    @Override
    protected Object accept(Object item, Object continuation) {
        return activity().getViewModel().loadMediaCached((MediaRecord) item, (kotlin.coroutines.Continuation) continuation);
    }
}
