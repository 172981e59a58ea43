/* Stands in for androidx.collection.LruCache (renamed): a size-bounded cache, handed on to android.util.LruCache. */
package unnamed;

public class ArityBase extends android.util.LruCache<Object, Object> {
    public ArityBase(int maxSize) {
        super(maxSize);
    }
}
