/* Stands in for Compose's TextSelectionColors (handle and background colours) under a renamed name. */
package unnamed;

public final class SelectionColors {
    public final long handleColor;
    public final long backgroundColor;

    public SelectionColors() {
        this(Dimension.UNSPECIFIED, Dimension.UNSPECIFIED);
    }

    public SelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }
}
