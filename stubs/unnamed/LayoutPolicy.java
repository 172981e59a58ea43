/* Stands in for the Column, Row and Box measure policies under every name (interfaces it implements): kind, arrangement and alignment kept, nothing measured. */
package unnamed;

public final class LayoutPolicy implements e10, gg2, rl1, ColumnMeasurePolicy, ColumnPolicy, RowMeasurePolicy, RowPolicy, BoxPolicy, RowHelper, MeasurePolicy, PaddingValues {
    public final String kind;
    public final Object arrangement;
    public final Object alignment;

    public LayoutPolicy(String kind, Object arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    /** A plain layout's policy (a custom Layout whose measuring is not done here). */
    public static final LayoutPolicy SIMPLE = new LayoutPolicy("Layout", null, null);
}
