/* Stands in for kotlinx.coroutines' Dispatchers.Main under the renamed holder the files use. */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatchers {
    private MainDispatchers() {
    }

    public static final MainCoroutineDispatcher main = Dispatchers.getMain();
}
