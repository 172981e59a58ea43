/* Stands in for an unidentified visibility rule (renamed) over an item at an index. */
package unnamed;

public interface ItemVisibilityChecker {
    boolean isVisible(Item item, int index);
}
