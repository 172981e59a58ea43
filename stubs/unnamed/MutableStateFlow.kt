/* Stands in for kotlinx.coroutines.flow.MutableStateFlow under the renamed name MutableStateFlow (a view model's state flow). */
package unnamed

interface MutableStateFlow<T> : kotlinx.coroutines.flow.MutableStateFlow<T>
