/* Stands in for kotlin's (T) -> Unit callback type under a renamed name. */
package unnamed;

public interface ValueAction extends kotlin.jvm.functions.Function1<Object, Object> {
}
