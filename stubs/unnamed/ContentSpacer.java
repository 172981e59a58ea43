/* Stands in for foundation's Spacer under a renamed holder. */
package unnamed;

public final class ContentSpacer {
    private ContentSpacer() {
    }

    public static void spacer(Object composer, Object modifier) {
        UiNodes.spacer(composer, modifier);
    }
}
