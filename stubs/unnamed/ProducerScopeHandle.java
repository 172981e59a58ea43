/* Stands in for kotlinx.coroutines.channels.ProducerScope under a renamed name. */
package unnamed;

public interface ProducerScopeHandle extends kotlinx.coroutines.CoroutineScope {
}
