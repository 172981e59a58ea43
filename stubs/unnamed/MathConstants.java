/* Stands in for kotlin.math's LN2 constant under a renamed holder. */
package unnamed;

public final class MathConstants {
    public static final double LOG_BASE = Math.log(2.0);

    private MathConstants() {
    }
}
