/* Stands in for Compose's FontWeight. */
package unnamed;

public final class FontWeight {
    public static final FontWeight DEFAULT = new FontWeight(400);

    public final int weight;

    /**
     * Accepts any weight; Compose requires 1..1000.
     */
    public FontWeight(int weight) {
        this.weight = weight;
    }

    public static final FontWeight Bold = new FontWeight(700);
    public static final FontWeight Medium = new FontWeight(500);
}
