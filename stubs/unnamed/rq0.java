/* Stands in for kotlinx's UndispatchedContextCollector under its obfuscated name: each value goes to the downstream collector in the context it was collected in. */
package unnamed;

public final class rq0 implements ar0 {
    private final ar0 downstream;
    private final o80 emitContext;

    public rq0(ar0 downstream, o80 emitContext) {
        this.downstream = downstream;
        this.emitContext = emitContext;
    }

    @Override
    public Object o(Object value, n70 continuation) {
        return CoroutineSupport.withContext(emitContext, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, frame) -> downstream.o(value, (n70) frame), continuation);
    }
}
