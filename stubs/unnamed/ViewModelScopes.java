/* Stands in for androidx.lifecycle's ViewModel.viewModelScope under the renamed holder the files use; the scope is the real one under the renamed scope names. */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class ViewModelScopes {
    private ViewModelScopes() {
    }

    public static ScopeAdapter viewModelScope(ViewModel viewModel) {
        return ScopeAdapter.adapt(ViewModelKt.getViewModelScope(viewModel));
    }

    public static ScopeAdapter of(ViewModel viewModel) {
        return viewModelScope(viewModel);
    }

    public static ScopeAdapter scopeOf(ViewModel viewModel) {
        return viewModelScope(viewModel);
    }
}
