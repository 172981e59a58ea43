/* Stands in for kotlin.jvm.functions.Function2 under the renamed name the files use; it is the real one. */
package unnamed;

public interface Callback2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, Function2<Object, Object, Object>, AnyFunction {
    default Object call(Object first, Object second) {
        return invoke(first, second);
    }

    /** Any two-argument kotlin function under this name (itself when it already is one). */
    @SuppressWarnings("unchecked")
    static Callback2 of(kotlin.jvm.functions.Function2 function) {
        if (function == null || function instanceof Callback2) {
            return (Callback2) function;
        }
        return (first, second) -> function.invoke(first, second);
    }
}
