/*
 * Tests each element by casting it to FilterItem and calling FilterItems.matches.
 */
package unnamed;

import java.util.function.Predicate;

public final class FilterItemPredicate implements Predicate {
    @Override
    public final boolean test(Object t) {
        return FilterItems.matches((FilterItem) t);
    }
}
