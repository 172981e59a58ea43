/* Stands in for a material3 defaults function holder under its obfuscated name: a(kind, composer) gives default colors. */
package unnamed;

public final class gp2 {
    private gp2() {
    }

    public static bp2 a(int kind, Object composer) {
        return new bp2() {
        };
    }
}
