/* Stands in for kotlin's (A, B, C) -> Unit callback type under a renamed name. */
package unnamed;

public interface TripleAction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
