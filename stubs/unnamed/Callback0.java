/* Stands in for kotlin.jvm.functions.Function0 under the renamed name the files use; it is the real one. */
package unnamed;

public interface Callback0 extends kotlin.jvm.functions.Function0<Object> {
}
