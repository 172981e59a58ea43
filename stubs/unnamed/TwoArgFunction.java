/* Stands in for kotlin.jvm.functions.Function2 under the renamed name the files use; it is the real one. */
package unnamed;

public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
