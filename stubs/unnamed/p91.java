/* Stands in for Compose's key-modifier mask constant holder. */
package unnamed;

public final class p91 {
    private p91() {
    }

    public static int m = 0;
}
