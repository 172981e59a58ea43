/* Stands in for Compose's ParagraphStyle defaults. */
package unnamed;

public final class ParagraphStyleDefaults {
    public static final int DEFAULT_VALUE = Integer.MIN_VALUE;
    public static final long DEFAULT_LINE_HEIGHT = TextUnits.UNSPECIFIED;

    private ParagraphStyleDefaults() {
    }
}
