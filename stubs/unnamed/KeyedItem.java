/* Stands in for material3's FadeInFadeOutAnimationItem: a key and the composable that shows it. */
package unnamed;

public final class KeyedItem {
    public final Object key;
    public final ComposableContent content;

    public KeyedItem(Object key, ComposableContent content) {
        this.key = key;
        this.content = content;
    }
}
