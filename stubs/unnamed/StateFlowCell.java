/*
 * Stands in for kotlinx's MutableStateFlow as the sharing code sees it (a FlowCollector that is
 * also a state): updateState is compareAndSet, subscriptionCount its subscription count. StateHolder
 * holds the code.
 */
package unnamed;

public class StateFlowCell extends StateHolder {
    public StateFlowCell(Object initial) {
        super(initial);
    }

    public FlowSource subscriptionCount() {
        return FlowSource.of(getSubscriptionCount());
    }
}
