/* Stands in for LazyListScope under the renamed name the files use; UiNodes.LazyItems implements it. */
package unnamed;

public interface ListScope {
    /** LazyListScope.item(key = null, contentType = null, content). */
    static void item(ListScope scope, Object content) {
        ((UiNodes.LazyItems) scope).item(content);
    }

    /** LazyListScope.items(count, key, contentType, itemContent); keys and content types are not used by the stand-in. */
    default void items(int count, Object key, Object contentType, Object itemContent) {
        ((UiNodes.LazyItems) this).items(count, itemContent);
    }

    /** Placeable.PlacementScope.place: the stand-in layout keeps no positions. */
    static void place(ListScope scope, ListItem placeable, int x, int y) {
    }
}
