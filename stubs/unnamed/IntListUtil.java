/* Stands in for kotlin's EmptyCoroutineContext under the renamed holder the files use. */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class IntListUtil {
    private IntListUtil() {
    }

    public static CoroutineContext empty() {
        return EmptyCoroutineContext.INSTANCE;
    }

    /** androidx.tracing section names are cut to the platform's 127-character limit. */
    public static String sectionName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }

    /** Icons.Filled.RateReview (the feedback review button) */
    public static x41 icon() {
        return MaterialIcons.get("Filled.RateReview");
    }

    /** kotlin.collections.plus(Set, element): a new set with element added. */
    public static java.util.Set plus(java.util.Set set, Object element) {
        java.util.LinkedHashSet result = new java.util.LinkedHashSet(set);
        result.add(element);
        return result;
    }

    /** kotlin.collections.toIntArray(Collection<Int>). */
    public static int[] toArray(java.util.Collection<Integer> list) {
        int[] result = new int[list.size()];
        int i = 0;
        for (Integer value : list) {
            result[i++] = value;
        }
        return result;
    }
}
