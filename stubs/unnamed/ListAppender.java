/* Stands in for kotlin.collections' MutableCollection.addAll(Iterable) under the renamed holder the files use. */
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class ListAppender {
    private ListAppender() {
    }

    public static boolean appendAll(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }

    /** MutableList.add */
    public static boolean append(java.util.List target, Object element) {
        return target.add(element);
    }
}
