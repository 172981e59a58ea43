/* The settings route (privacy and security settings) as MainActivity names it: the first commit's SecuritySettingsContent. */
package unnamed;

public final class SettingsComposables {
    private SettingsComposables() {
    }

    public static void settingsScreen(SettingsSource settings, Action onRefresh, ValueAction onSyncToggle, boolean syncEnabled, ValueAction onGridToggle,
            boolean gridView, boolean showThumbnails, boolean hasBackup, int backupCount, ValueAction onThumbnailToggle, ValueAction onSelect, Action onClear,
            Action onLaunch, Action onReset, Action onClose, UiComposer composer, int changed) {
        VaultUiState state = (VaultUiState) settings.getState();
        RouteScreens.stack(composer, -1370218245, new LabelComposable(3),
                new SecuritySettingsContent(state, new CallbackAdapter(onSyncToggle), new CallbackAdapter(onGridToggle), true,
                        () -> onThumbnailToggle.invoke(Boolean.TRUE), () -> onThumbnailToggle.invoke(Boolean.FALSE), new CallbackAdapter(onSelect), 0));
    }
}
