/*
 * The view model's UI state flow: a kotlinx MutableStateFlow of VaultUiState that also answers to the
 * other names the activity and the jobs give it (UiStateFlow, MutableStateFlow, StateFlowHolder, and
 * `.flow` on it).
 */
package unnamed

class VaultStateFlow(initial: VaultUiState) :
    kotlinx.coroutines.flow.MutableStateFlow<VaultUiState> by kotlinx.coroutines.flow.MutableStateFlow(initial),
    UiStateFlow<VaultUiState>,
    unnamed.MutableStateFlow<VaultUiState>,
    StateFlowHolder<VaultUiState> {
    @JvmField
    val flow: VaultStateFlow = this
}
