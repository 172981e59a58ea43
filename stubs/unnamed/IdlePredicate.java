/* Stands in for the frame loop's `{ scale != 0 }` predicate lambda under a renamed name (a suspend (Float) -> Boolean). */
package unnamed;

public final class IdlePredicate implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public IdlePredicate(int arity, Object continuation) {
    }

    @Override
    public Object invoke(Object scale, Object continuation) {
        return ((Number) scale).floatValue() != 0f;
    }
}
