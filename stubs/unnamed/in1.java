/* Stands in for a material3 defaults object holder under its obfuscated name; a is the object. */
package unnamed;

public final class in1 {
    public static final g12 a = g12.INSTANCE;

    private in1() {
    }
}
