/* Stands in for kotlin.jvm.functions.Function2 under the renamed name the files use. */
package unnamed;

public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
