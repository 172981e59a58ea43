/* Stands in for snapshotFlow(block) under a renamed name: emits the block's value (no snapshot observation in the stand-in, so one value). */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class BlockFlow implements FlowSource {
    public final int arity;
    public final ProbeBlock block;

    public BlockFlow(int arity, ProbeBlock block) {
        this.arity = arity;
        this.block = block;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return collector.emit(block.probe.invoke(), continuation);
    }
}
