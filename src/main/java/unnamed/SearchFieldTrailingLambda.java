/* The notes search field's trailing slot: while a query is typed, a clear button (VaultScreenLambda2's "Clear" icon) that empties it. */
package unnamed;

public final class SearchFieldTrailingLambda implements cx0 {
    public final VaultSessionState state;
    public final ax0 onQueryChange;
    public final int kind;

    public SearchFieldTrailingLambda(VaultSessionState state, ax0 onQueryChange, int kind) {
        this.state = state;
        this.onQueryChange = onQueryChange;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        if (state.searchQuery != null && !state.searchQuery.isEmpty()) {
            UiNodes.button(composer, (kotlin.jvm.functions.Function0<Object>) () -> onQueryChange.l(""), null, true, new VaultScreenLambda2(10), false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
