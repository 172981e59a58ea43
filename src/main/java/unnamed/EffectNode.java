/*
 * Shared change operation that records a side effect: appendEffect takes the ValueProvider in
 * object slot 0 and appends it to the collector's sideEffects, and getSlotName names that slot
 * "effect".
 */
package unnamed;

import java.util.ArrayList;

public final class EffectNode extends ChangeOperation {
    public static final EffectNode INSTANCE = new EffectNode(0, 1, 1);

    @Override
    public final void appendEffect(OperationArgs args, NodeApplier applier, SlotTableWriter writer, EffectCollector collector) {
        // sideEffects must be an ArrayList at runtime, or the cast below throws
        // ClassCastException.
        ValueProvider effect = (ValueProvider)args.getObject(0);
        ((ArrayList)collector.sideEffects).add(effect);
    }

    @Override
    public final String getSlotName(int index) {
        if (index == 0) {
            return "effect";
        }
        return super.getSlotName(index);
    }

    public EffectNode(int ints, int objects, int kind) {
        super(ints, objects, kind);
    }
}
