/* Stands in for the sharing lambda `started.command(subscriptionCount)` under a renamed name; ChannelFlowBuilder runs it. */
package unnamed;

public final class CommandBlock {
    public final SharingPolicy policy;

    public CommandBlock(SharingPolicy policy, Object continuation) {
        this.policy = policy;
    }
}
