/* Stands in for kotlin's (A, B) -> Unit callback type under a renamed name (an item action with its argument). */
package unnamed;

public interface MultiAction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
