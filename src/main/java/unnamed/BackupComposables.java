/* The dialog titles and the cloud-backup route as MainActivity names them, drawn with the first commit's screen parts. */
package unnamed;

public final class BackupComposables {
    private BackupComposables() {
    }

    public static final Object setupDialogTitle = new VaultScreenLambda2(17);
    public static final Object codeDialogTitle = new VaultScreenLambda2(25);
    public static final Object linkDialogTitle = new VaultScreenLambda2(19);
    public static final Object sourceDialogTitle = new BackupScreenContent(9);
    public static final Object syncDialogTitle = new BackupScreenContent(15);
    public static final Object conflictDialogTitle = new VaultScreenLambda2(23);
    public static final Object sharedDialogTitle = new VaultScreenLambda2(14);

    public static void cloudBackupScreen(VaultUiState state, boolean clientConfigured, Action onConnect, Action onDisconnect, ValueAction onSubmitCode,
            PairAction onRestore, ValueAction onRename, ValueAction onDelete, ValueAction onForward, ValueAction onLink, PairAction onUpload, Action onClose,
            UiComposer composer, int changed) {
        RouteScreens.stack(composer, -1370218244, new BackupScreenContent(15), new BackupContent(0),
                (cx0) (c, ch) -> {
                    if (state.connectedGoogleEmail == null || state.connectedGoogleEmail.isEmpty()) {
                        t61.a(new CallbackAdapter(onConnect), androidx.compose.foundation.layout.c.a, clientConfigured, null, null, null, null, null,
                                new BackupContent(16), c, 0, 0);
                    } else {
                        t61.a(new CallbackAdapter(onUpload), androidx.compose.foundation.layout.c.a, true, null, null, null, null, null,
                                new BackupContent(17), c, 0, 0);
                        t61.g(new CallbackAdapter(onDisconnect), androidx.compose.foundation.layout.c.a, true, null, null, null, null,
                                new BackupContent(11), c, 0, 0);
                        AutoBackupComposables.autoBackupCard(state, (ComposerImpl) c);
                    }
                    return kotlin.Unit.INSTANCE;
                });
    }
}
