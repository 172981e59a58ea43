/* Stands in for kotlin.jvm.functions.Function2 under the renamed name the files use; it is the real one. */
package unnamed;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R>, AnyFunction {
}
