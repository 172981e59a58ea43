/* Stands in for the unidentified rule (renamed) FilterItemPredicate applies: an item passes when it matches. */
package unnamed;

public final class FilterItems {
    private FilterItems() {
    }

    public static boolean matches(FilterItem item) {
        return item.matches();
    }
}
