/* Stands in for androidx.arch.core's SafeIterableMap (renamed): insertion-ordered entries and the iterators walking them. */
package unnamed;

public class Dispatcher2 {
    public final java.util.LinkedHashMap<Object, Object> entries = new java.util.LinkedHashMap<>();
    public final java.util.WeakHashMap<Object, Boolean> iterators = new java.util.WeakHashMap<>();
}
