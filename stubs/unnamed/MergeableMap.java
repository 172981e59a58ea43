/* Stands in for protobuf-lite's MapFieldLite: a LinkedHashMap that can be frozen; mutableCopy/ensureMutable as protobuf's. */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class MergeableMap extends LinkedHashMap {
    public boolean isMutable = true;

    public MergeableMap() {
    }

    public MergeableMap(Map map) {
        super(map);
    }

    public MergeableMap mutableCopy() {
        return isEmpty() ? new MergeableMap() : new MergeableMap(this);
    }

    public void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
