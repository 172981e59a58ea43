/*
 * Measures a layout node through a stored policy. It copies the caller's direction, density and
 * font scale into the node's measure scope, runs the policy in either the lookahead scope or the
 * measure scope, and wraps the result together with how many children the policy counted.
 */
package unnamed;

import java.util.List;

public final class LayoutNodeMeasurer extends NamedMeasurePolicy {
    public final LayoutNode node;
    public final SuspendFunction2 measurePolicy;

    public LayoutNodeMeasurer(LayoutNode node, SuspendFunction2 measurePolicy, String debugName) {
        super(debugName);
        this.node = node;
        this.measurePolicy = measurePolicy;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        LayoutNode layoutNode = this.node;
        LayoutNodeMeasureScope layoutNodeMeasureScope = layoutNode.measureScope;
        // These values must be copied before the policy runs so it sees the caller's current
        // settings.
        layoutNodeMeasureScope.layoutDirection = measureScope.getLayoutDirection();
        layoutNodeMeasureScope.density = measureScope.getDensity();
        layoutNodeMeasureScope.fontScale = measureScope.getFontScale();
        // When the caller is not itself looking ahead but the node has a lookahead state, the
        // policy runs in lookaheadScope instead.
        if (!measureScope.isLookingAhead() && layoutNode.layoutState.lookahead != null) {
            // Resetting the counter makes the count read afterwards cover only this policy call.
            layoutNode.lookaheadCount = 0;
            MeasureResult result = (MeasureResult) this.measurePolicy.invoke(layoutNode.lookaheadScope, new Constraints(constraints));
            int count = layoutNode.lookaheadCount;
            // The last argument, 0 here and 1 below, records which of the two scopes produced the
            // result.
            return new LayoutNodeMeasureResult(result, layoutNode, count, result, 0);
        }
        layoutNode.measureCount = 0;
        MeasureResult result = (MeasureResult) this.measurePolicy.invoke(layoutNode.measureScope, new Constraints(constraints));
        int count = layoutNode.measureCount;
        return new LayoutNodeMeasureResult(result, layoutNode, count, result, 1);
    }
}
