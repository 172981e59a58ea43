/* Stands in for androidx.lifecycle's ViewModel.viewModelScope under the renamed holder the files use; the code is in ViewModelScopes. */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class ScopeHelper {
    private ScopeHelper() {
    }

    public static ScopeAdapter scopeOf(ViewModel viewModel) {
        return ViewModelScopes.viewModelScope(viewModel);
    }
}
