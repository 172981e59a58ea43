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
            if (variant == 6) {
                updateSection(scope);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Below the "App Updates" row: the update check's card (StateCombiner, its header hidden, since
     * the row above is the check). The card's buttons hand their state to the settings actions: the
     * offered update to download, the verified one to install, IdleUpdateState to dismiss.
     */
    private void updateSection(Object scope) {
        StateHolder updates = com.cybedex.privatevault.v2.PrivateVaultApplication.instance.otaUpdater.state;
        AnimatedValue holder = updates::getValue;
        ax0 hand = value -> actions.invoke(value);
        ValueProvider check = () -> actions.invoke(new ActionLambda(actions, 22));
        ValueProvider dismiss = () -> actions.invoke(IdleUpdateState.INSTANCE);
        new StateCombiner(state.automaticOtaCheckEnabled, check, state.betaChannelOptIn, hand, state.otaCheckIntervalHours, state.betaEnrollmentAllowed,
                false, hand, holder, hand, dismiss, dismiss, hand, dismiss, dismiss).invoke(scope);
    }
}
