/* Stands in for LazyListScope under its renamed name; addItems is items(count, key, contentType, itemContent). */
package unnamed;

public interface UdType {
    default void addItems(int count, Object key, Object contentType, Object itemContent) {
        ((UiNodes.LazyItems) this).items(count, itemContent);
    }
}
