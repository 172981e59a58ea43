/* Stands in for kotlinx.coroutines.flow.FlowCollector under a renamed name. */
package unnamed;

public interface FlowCollectorHandle extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
