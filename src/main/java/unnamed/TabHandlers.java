/* One of MainActivity's merged callback classes (see CapturedLambda): the home tabs' and the editor's item actions, picked by kind. */
package unnamed;

public final class TabHandlers extends CapturedLambda {
    public TabHandlers(Object... captured) {
        super(captured);
    }

    @Override
    protected Object accept(Object value) {
        // The view model is looked up through the captured activity on every call instead of being
        // kept.
        VaultViewModel viewModel = activity().getViewModel();
        switch (kind()) {
            case 4: case 8: {
                // The save is the first commit's SaveVaultTask; a failure's message goes up as the error.
                VaultItem item = (VaultItem) (kind() == 8 ? viewModel.togglePin(value) : value);
                Long sessionId = viewModel.getSessionId();
                // Nothing is saved while there is no item or no session id.
                if (item != null && sessionId != null) {
                    // The state is read before launching, so a later error goes to the selection
                    // scope and tab that were current at the click.
                    VaultUiState state = (VaultUiState) viewModel.uiState.getValue();
                    SaveVaultTask save = new SaveVaultTask(viewModel, sessionId, (ok, message) -> {
                        if (message != null) viewModel.setErrorState(state.selectionScope, (String) message);
                    }, () -> item, state.currentTab);
                    // The save runs as a coroutine in the view model's scope; the launched block
                    // only hands its continuation to save.
                    CoroutineLauncher.launch(ScopeHelper.scopeOf(viewModel), null, null,
                            (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, k) -> save.invoke((kotlin.coroutines.Continuation) k), 3);
                }
                break;
            }
            case 3: case 10: case 12:
                viewModel.removeItem(value);
                break;
            case 0: case 5: case 13:
                viewModel.toggleItem(value);
                break;
            case 1: case 7:
                viewModel.startRename(value);
                break;
            case 9:
                viewModel.setSort(value);
                break;
            // Any kind not listed above opens the item.
            default:
                viewModel.openItem(value);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
