package unnamed;

/**
 * LazyColumn content of the settings screen (kind 7): one item per settings section. The first
 * commit keeps the sections (SettingsScreen variants 1, 2, 4, 5, 6, 10, 13 and 14, which nothing
 * else composes) but not this list, so the items follow the variants' numbering.
 */
public final class SettingsListContent implements Function1 {
    private static final int[] SECTIONS = {1, 2, 4, 5, 6, 10, 13, 14};

    public final int kind;
    public final VaultUiState state;
    public final Function1 actions;

    public SettingsListContent(int kind, VaultUiState state, Function1 actions) {
        this.kind = kind;
        this.state = state;
        this.actions = actions;
    }

    @Override
    public Object invoke(Object scope) {
        for (int variant : SECTIONS) {
            ListScope.item((ListScope) scope, new ComposableBlock(variant, new SettingsScreen(state, actions, variant), true));
        }
        return kotlin.Unit.INSTANCE;
    }
}
