/* Stands in for kotlinx.coroutines.flow.MutableStateFlow under the renamed name StateFlowHolder (a view model's state flow). */
package unnamed;

public interface StateFlowHolder<T> extends kotlinx.coroutines.flow.MutableStateFlow<T> {
}
