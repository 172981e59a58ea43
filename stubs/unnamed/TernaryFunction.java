/* Stands in for kotlin.jvm.functions.Function3 under the renamed name the files use; it is the real one. */
package unnamed;

public interface TernaryFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
