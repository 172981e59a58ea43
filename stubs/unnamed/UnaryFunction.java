/* Stands in for kotlin.jvm.functions.Function1 under the renamed name the files use. */
package unnamed;

public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
