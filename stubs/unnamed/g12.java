/* Stands in for material3's ButtonDefaults under its obfuscated name; lt.a is the object. */
package unnamed;

public final class g12 {
    public static final g12 INSTANCE = new g12();

    private g12() {
    }
}
