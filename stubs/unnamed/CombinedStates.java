/* Stands in for kotlinx's combine(flow1, flow2, flow3) inputs under a renamed name. */
package unnamed;

public final class CombinedStates {
    public final StateSource first;
    public final StateSource second;
    public final StateSource third;

    public CombinedStates(StateSource first, StateSource second, StateSource third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
