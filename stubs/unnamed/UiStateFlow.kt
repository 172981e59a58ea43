/* Stands in for kotlinx.coroutines.flow.MutableStateFlow under the renamed name UiStateFlow (a view model's state flow). */
package unnamed

interface UiStateFlow<T> : kotlinx.coroutines.flow.MutableStateFlow<T>
