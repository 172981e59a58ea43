/* Stands in for kotlin's (A, B) -> Unit type under a renamed name: two-argument callbacks and (composer, changed) content lambdas. */
package unnamed;

public interface PairAction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
