/* Stands in for a named MeasurePolicy base (renamed, LayoutNode.NoIntrinsicsMeasurePolicy-like): measure(scope, measurables, constraints). */
package unnamed;

public abstract class NamedMeasurePolicy {
    public final String debugName;

    public NamedMeasurePolicy(String debugName) {
        this.debugName = debugName;
    }

    public abstract MeasureResult measure(MeasureScope scope, java.util.List measurables, long constraints);
}
