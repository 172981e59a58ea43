/* Stands in for Room's refresh lambda (kind 15: sync the observed tables before the first emission) under a renamed name. */
package unnamed;

public final class RefreshBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ObserverRegistry registry;
    public final int kind;

    public RefreshBlock(ObserverRegistry registry, Object continuation, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return registry.sync(continuation);
    }
}
