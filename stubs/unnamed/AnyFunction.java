/* Stands in for kotlin.jvm.functions.Function1 under the renamed name the files use; it is the real one. */
package unnamed;

public interface AnyFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
