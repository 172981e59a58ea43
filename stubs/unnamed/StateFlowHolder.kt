/* Stands in for kotlinx.coroutines.flow.MutableStateFlow under the renamed name StateFlowHolder (a view model's state flow). */
package unnamed

interface StateFlowHolder<T> : kotlinx.coroutines.flow.MutableStateFlow<T>
