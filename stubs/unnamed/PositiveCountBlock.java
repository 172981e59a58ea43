/* Stands in for the `{ it > 0 }` subscription-count predicate lambda under a renamed name (a suspend (Int) -> Boolean). */
package unnamed;

public final class PositiveCountBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public PositiveCountBlock(int arity, Object continuation) {
    }

    @Override
    public Object invoke(Object count, Object continuation) {
        return ((Number) count).intValue() > 0;
    }
}
