/* Stands in for foundation's Spacer under a renamed holder. */
package unnamed;

public final class Spacers {
    private Spacers() {
    }

    public static void VerticalSpacer(Object composer, Object modifier) {
        rl2.b(composer, modifier);
    }

    public static void spacer(Object composer, Object modifier) {
        UiNodes.spacer(composer, modifier);
    }
}
