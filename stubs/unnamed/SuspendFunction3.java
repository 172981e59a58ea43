/* Stands in for a three-argument Kotlin function type under the renamed name the files use; it is a kotlin Function3. */
package unnamed;

public interface SuspendFunction3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
