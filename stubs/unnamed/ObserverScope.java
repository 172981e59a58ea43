/* Stands in for the ProducerScope of Room's table-observation flow under a renamed name: where invalidations are sent. */
package unnamed;

public interface ObserverScope extends kotlinx.coroutines.CoroutineScope {
    Object send(Object value, Object continuation);
}
