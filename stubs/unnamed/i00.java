/* Stands in for kotlin's CollectionsKt.collectionSizeOrDefault(10). */
package unnamed;

import java.util.Collection;

public final class i00 {
    private i00() {
    }

    public static int t0(Iterable iterable) {
        // The default of 10 is fixed here, while kotlin's collectionSizeOrDefault takes the
        // default as an argument.
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
