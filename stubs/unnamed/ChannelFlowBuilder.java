/*
 * Stands in for kotlinx's ChannelFlowTransformLatest / command flows under a renamed name: with a
 * CommandBlock it is started.command(subscriptionCount); with a CollectLatestBlock it collects the
 * upstream flow with collectLatest(action).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class ChannelFlowBuilder implements FlowSource {
    public final Object block;
    public final Flow<?> flow;
    public final CoroutineContext context;
    public final int capacity;
    public final BufferOverflow overflow;

    public ChannelFlowBuilder(Object block, Flow<?> flow, CoroutineContext context, int capacity, BufferOverflow overflow) {
        this.block = block;
        this.flow = flow;
        this.context = context;
        this.capacity = capacity;
        this.overflow = overflow;
    }

    /**
     * Collects straight in the caller's coroutine and ignores context, capacity and overflow; the
     * real channel flow runs upstream in a produced coroutine with a channel buffered by those
     * values.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        if (block instanceof CommandBlock) {
            Flow<Object> commands = (Flow<Object>) (Flow<?>) ((CommandBlock) block).policy.started.command((StateFlow<Integer>) flow);
            return commands.collect(collector, continuation);
        }
        if (block instanceof CollectLatestBlock) {
            return FlowKt.collectLatest((Flow<Object>) flow, CoroutineSupport.block2(((CollectLatestBlock) block).action), continuation);
        }
        throw new IllegalArgumentException("Unknown channel flow block: " + block);
    }
}
