/* Stands in for kotlin.jvm.functions.Function1 under the renamed name the files use as a parameter type. */
package unnamed;

public interface UnaryCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
