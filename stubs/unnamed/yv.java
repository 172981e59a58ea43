/*
 * Stands in for kotlinx's ChannelFlow under its obfuscated name: f is its context, g its capacity
 * (-3 is OPTIONAL_CHANNEL), h its overflow. Collecting (a) runs collectTo (c) in a real kotlinx
 * channelFlow with that buffer and context.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;

public abstract class yv {
    public final o80 f;
    public final int g;
    public final ws h;

    public yv(o80 context, int capacity, ws overflow) {
        this.f = context;
        this.g = capacity;
        this.h = overflow;
    }

    public abstract Object c(u82 scope, n70 continuation);

    public Object a(ar0 collector, n70 continuation) {
        return FlowKt.flowOn(FlowKt.buffer(FlowKt.<Object>channelFlow((scope, frame) -> c((sendFrame, element) -> scope.send(element, sendFrame), ContinuationAdapter.adapt(frame))),
                g == -3 ? -2 : g, BufferOverflow.valueOf(h.name())), f)
                .collect((value, frame) -> collector.o(value, ContinuationAdapter.adapt(frame)), continuation);
    }
}
