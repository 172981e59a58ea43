/* LaunchedEffect as MainActivity names it, and the Transfer route (local backup and restore) drawn with the first commit's screen parts. */
package unnamed;

public final class EffectComposables {
    private EffectComposables() {
    }

    public static void launchedEffect(Object key1, Object key2, PairAction block, ComposerImpl composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object slot = composer.rememberedValue();
        if (changed || slot == s30.a) {
            composer.updateRememberedValue(new LaunchedEffectImpl(block));
        }
    }

    public static void transferScreen(VaultUiState state, PairAction onOpen, ValueAction onPick, ValueAction onExport, Action onClear, Action onClose, UiComposer composer, int changed) {
        RouteScreens.stack(composer, -1370218243, new BackupScreenContent(3), new BackupScreenContent(11),
                (cx0) (c, ch) -> {
                    t61.a(new CallbackAdapter(onClear), androidx.compose.foundation.layout.c.a, true, null, null, null, null, null, new BackupContent(4), c, 0, 0);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
