/* Stands in for kotlin.collections.EmptyList (emptyList()) under a renamed holder. */
package unnamed;

import java.util.List;

public final class EmptyCollection {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyCollection() {
    }
}
