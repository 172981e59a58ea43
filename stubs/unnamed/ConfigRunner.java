/*
 * Stands in for an R8-merged holder of library top-level functions under the renamed name the files
 * use; newStateFlow is kotlinx.coroutines' MutableStateFlow(value).
 */
package unnamed;

public final class ConfigRunner {
    private ConfigRunner() {
    }

    public static StateHolder newStateFlow(Object value) {
        return new StateHolder(value);
    }
}
