/* Stands in for kotlinx.coroutines.flow.MutableStateFlow under the renamed name MutableStateFlow (a view model's state flow). */
package unnamed;

public interface MutableStateFlow<T> extends kotlinx.coroutines.flow.MutableStateFlow<T> {
}
