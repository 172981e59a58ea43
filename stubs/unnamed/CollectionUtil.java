/* Stands in for kotlin's collectionSizeOrDefault(10) under a renamed holder. */
package unnamed;

public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : 10;
    }
}
