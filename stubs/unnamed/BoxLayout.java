/* Stands in for Compose's Box(modifier) without content under a renamed holder: an empty node carrying the modifier. */
package unnamed;

public final class BoxLayout {
    private BoxLayout() {
    }

    public static void box(Object modifier, Object composer, int changed) {
        UiNodes.spacer(composer, modifier);
    }
}
