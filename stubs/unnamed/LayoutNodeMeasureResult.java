/* Stands in for a measure result wrapper (renamed) remembering the node and how many children were measured; size and lines come from the wrapped result. */
package unnamed;

public final class LayoutNodeMeasureResult implements MeasureResult {
    public final MeasureResult result;
    public final LayoutNode node;
    public final int count;
    public final MeasureResult original;
    public final int kind;

    public LayoutNodeMeasureResult(MeasureResult result, LayoutNode node, int count, MeasureResult original, int kind) {
        this.result = result;
        this.node = node;
        this.count = count;
        this.original = original;
        this.kind = kind;
    }

    @Override
    public int getWidth() {
        return result.getWidth();
    }

    @Override
    public int getHeight() {
        return result.getHeight();
    }

    @Override
    public java.util.Map getAlignmentLines() {
        return result.getAlignmentLines();
    }

    @Override
    public void placeChildren() {
        result.placeChildren();
    }
}
