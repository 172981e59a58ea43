/* Stands in for Compose's FontWeight companion values under a renamed holder. */
package unnamed;

public final class FontWeights {
    private FontWeights() {
    }

    public static final tu0 heading = tu0.m;
    public static final tu0 bold = tu0.m;
    public static final tu0 medium = tu0.k;
}
