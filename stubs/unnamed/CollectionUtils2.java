/* Stands in for kotlin.collections' collectionSizeOrDefault(10) under the renamed holder the files use. */
package unnamed;

import java.util.Collection;

public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }

    public static int capacityFor(Iterable iterable) {
        return sizeOrDefault(iterable);
    }
}
