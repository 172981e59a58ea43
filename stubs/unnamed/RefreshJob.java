/* Stands in for the suspend lambda Room's InvalidationTracker runs to refresh observed tables. */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RefreshJob implements Function2<Object, Object, Object> {
    public final InvalidationTracker tracker;
    public final int kind;

    public RefreshJob(InvalidationTracker tracker, Object continuation, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
