/* Stands in for Compose's RectangleShape under its obfuscated holder. */
package unnamed;

public final class vb2 {
    public static final v82 a = new v82() {
    };

    private vb2() {
    }
}
