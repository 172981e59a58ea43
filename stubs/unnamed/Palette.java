/* Stands in for Compose's FontWeight values under a renamed holder (PRIMARY Bold, SECONDARY SemiBold). */
package unnamed;

public final class Palette {
    public static final tu0 PRIMARY = tu0.m;
    public static final tu0 SECONDARY = tu0.l;

    private Palette() {
    }
}
