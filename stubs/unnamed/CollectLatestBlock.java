/* Stands in for the collectLatest(action) transform lambda under a renamed name; ChannelFlowBuilder runs it. */
package unnamed;

public final class CollectLatestBlock {
    public final Object action;

    public CollectLatestBlock(Object action, Object continuation) {
        this.action = action;
    }
}
