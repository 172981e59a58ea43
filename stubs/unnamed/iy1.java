/* Stands in for library constants R8 merged under an obfuscated holder: t is structuralEqualityPolicy. */
package unnamed;

import java.util.Objects;

public final class iy1 {
    public static final hs2 t = Objects::equals;

    private iy1() {
    }

    /** VisualTransformation.None */
    public static final ci3 A = new ci3() {
    };

    /** androidx.work Operation.SUCCESS. */
    public static final by1 g = new by1();
}
