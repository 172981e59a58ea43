/* Stands in for kotlinx.coroutines.flow.MutableStateFlow under the renamed name UiStateFlow (a view model's state flow). */
package unnamed;

public interface UiStateFlow<T> extends kotlinx.coroutines.flow.MutableStateFlow<T> {
}
