/* Stands in for androidx.collection.SimpleArrayMap (renamed). */
package unnamed;

public class SimpleMap extends java.util.HashMap<Object, Object> {
    public SimpleMap(int capacity) {
        super(Math.max(capacity, 1));
    }
}
