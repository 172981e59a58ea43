/* The passwords search field's trailing slot (kind 1): while a query is typed, a clear button ("Clear search", ButtonLabelLambda 20) that empties it. */
package unnamed;

public final class ClearQueryButton implements cx0 {
    public final VaultListState state;
    public final UnaryFunction onQueryChange;
    public final int kind;

    public ClearQueryButton(VaultListState state, UnaryFunction onQueryChange, int kind) {
        this.state = state;
        this.onQueryChange = onQueryChange;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        if (state.query != null && !state.query.isEmpty()) {
            UiNodes.button(composer, (kotlin.jvm.functions.Function0<Object>) () -> onQueryChange.invoke(""), null, true, new ButtonLabelLambda(20), false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
