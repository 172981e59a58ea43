/* Stands in for kotlin.jvm.functions.Function1 under the renamed name the files use; it is the real one. */
package unnamed;

public interface Callback1 extends kotlin.jvm.functions.Function1<Object, Object>, AnyFunction {
    default Object apply(Object value) {
        return invoke(value);
    }
}
