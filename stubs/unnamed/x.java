/* Stands in for kotlinx's merged suspend lambdas under their obfuscated name; kind 11 is ChannelFlowOperator's { flowCollect(it) } (owner zv). */
package unnamed;

public final class x implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object owner;
    public final int kind;

    public x(Object owner, n70 completion, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        if (kind != 11) {
            throw new UnsupportedOperationException("x kind " + kind);
        }
        return ((zv) owner).g((ar0) value, ContinuationAdapter.adapt((kotlin.coroutines.Continuation) continuation));
    }
}
