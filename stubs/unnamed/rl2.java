/* Stands in for foundation's Spacer under its obfuscated holder (b: composer, modifier). */
package unnamed;

public final class rl2 {
    private rl2() {
    }

    public static void b(Object composer, Object modifier) {
        UiNodes.spacer(composer, modifier);
    }
}
