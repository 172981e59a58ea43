/* Stands in for a (composer, changed) composable function type under the renamed name the files use; it is a kotlin Function2. */
package unnamed;

public interface ContentSlot extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
