/* Stands in for material3's ButtonDefaults under an obfuscated holder: a the object, a(containerColor, composer) buttonColors. */
package unnamed;

public final class lt {
    public static final g12 a = g12.INSTANCE;

    private lt() {
    }

    public static ButtonColorsValue a(long containerColor, Object composer) {
        return new ButtonColorsValue(containerColor);
    }
}
