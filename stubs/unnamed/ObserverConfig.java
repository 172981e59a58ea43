/* Stands in for a renamed observer configuration value. */
package unnamed;

public interface ObserverConfig extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
