/* Stands in for kotlin.jvm.functions.Function4 under the renamed name the files use; it is the real one. */
package unnamed;

public interface QuadFunction extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
