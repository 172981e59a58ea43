/*
 * Looks up a String key in a HashMap and returns the stored ObjectPair. When the key is missing or
 * maps to null, it returns a new ObjectPair of two nulls.
 */
package unnamed;

import java.util.HashMap;

public final class MapLookupTransform implements Function1 {
    public final int kind;
    public final HashMap map;

    public MapLookupTransform(HashMap hashMap, int i) {
        this.kind = i;
        this.map = hashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // Both branches do the same lookup, so kind does not change the result.
        switch (this.kind) {
            case 0:
                ObjectPair objectPair = (ObjectPair) this.map.get(str);
                return objectPair == null ? new ObjectPair(null, null) : objectPair;
            default:
                ObjectPair objectPair2 = (ObjectPair) this.map.get(str);
                return objectPair2 == null ? new ObjectPair(null, null) : objectPair2;
        }
    }
}
