/* LaunchedEffect as MainActivity names it, and the Transfer route (local backup and restore) drawn with the first commit's screen parts. */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class EffectComposables {
    private EffectComposables() {
    }

    /**
     * Stores a new LaunchedEffectImpl for block when either key changed or the remembered slot
     * still holds s30.a; otherwise the stored one is kept. The non-short-circuit | makes both
     * changed() calls run, so both keys are compared every time.
     */
    public static void launchedEffect(Object key1, Object key2, PairAction block, ComposerImpl composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object slot = composer.rememberedValue();
        if (changed || slot == s30.a) {
            composer.updateRememberedValue(new LaunchedEffectImpl(block));
        }
    }

    /**
     * The Transfer route: Back; export (the scope chips, the backup password twice, Create Backup hands
     * the scope and the password to onOpen, Cancel Export stops a running one); restore (the restore
     * password, Choose Backup File hands it to onPick, which opens the picker); a staged backup then offers
     * Replace Active (after its confirm dialog) or Merge, each a RestoreMode for onExport, and Close (onClear).
     */
    public static void transferScreen(VaultUiState state, PairAction onOpen, ValueAction onPick, ValueAction onExport, Action onClear, Action onClose, UiComposer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        // State for the whole route, kept across recompositions: the scope starts as ALL_DATA, the
        // text fields start empty and the replace dialog starts hidden.
        fr1 scope = AuthComposables.remembered(c, ExportScope.ALL_DATA);
        fr1 password = AuthComposables.remembered(c, "");
        fr1 confirm = AuthComposables.remembered(c, "");
        fr1 restorePassword = AuthComposables.remembered(c, "");
        fr1 restoreError = AuthComposables.remembered(c, "");
        fr1 confirmReplace = AuthComposables.remembered(c, false);
        // The staged backup is read once per composition and used both in the column and for the
        // dialog below.
        BackupPayload staged = state.pendingRestorePayload;
        RouteScreens.column(c, -1370218243, () -> {
            t61.i((Function0<Object>) () -> onClose.invoke(), null, true, null, null, null, new BackupScreenContent(4), c, 0, 0);
            UiNodes.content(c, new BackupScreenContent(3), false);
            UiNodes.content(c, new BackupScreenContent(6), false);
            for (ExportScope option : ExportScope.values()) {
                // Each chip's group is keyed by its scope's ordinal, so every chip keeps its own
                // slots.
                c.startGroup(option.ordinal());
                UiNodes.chip(c, scope.getValue() == option, (Function0<Object>) () -> {
                    scope.setValue(option);
                    return kotlin.Unit.INSTANCE;
                }, null, true, (cx0) (c2, ch) -> {
                    UiNodes.text(c2, option.label, null);
                    return kotlin.Unit.INSTANCE;
                });
                c.endGroup();
            }
            UiNodes.textField(c, password.getValue(), setter(password), null, true, false, new BackupScreenContent(7), null, null, null, null, new o22());
            UiNodes.textField(c, confirm.getValue(), setter(confirm), null, true, false, new BackupScreenContent(8), null, null, null, null, new o22());
            // The password is captured at composition, and the button's action uses this copy.
            String typed = (String) password.getValue();
            // Copies the password into a char array and clears both fields before calling onOpen.
            // The button is enabled only when nothing is loading and the password is non-empty and
            // matches the confirmation: "abc" with "abc" enables it, while "abc" with "abd" or ""
            // with "" do not.
            t61.a((Function0<Object>) () -> {
                char[] chars = typed.toCharArray();
                password.setValue("");
                confirm.setValue("");
                onOpen.invoke(scope.getValue(), chars);
                return kotlin.Unit.INSTANCE;
            }, null, !state.isLoading && !typed.isEmpty() && typed.equals(confirm.getValue()), null, null, null, null, null, new BackupContent(3), c, 0, 0);
            // Each shown or hidden branch opens a group with a different key, so the composer can
            // tell the two layouts apart.
            c.startGroup(state.backupStatusMessage != null ? 1 : 2);
            if (state.backupStatusMessage != null) {
                UiNodes.text(c, state.backupStatusMessage, null);
            }
            c.endGroup();
            c.startGroup(state.isLoading ? 3 : 4);
            if (state.isLoading) {
                // Shown only while loading, this button calls onClear.
                t61.a(new CallbackAdapter(onClear), null, true, null, null, null, null, null, new BackupContent(27), c, 0, 0);
            }
            c.endGroup();
            UiNodes.textField(c, restorePassword.getValue(), setter(restorePassword), null, true, false, new BackupScreenContent(9), null, null, null, null, new o22());
            UiNodes.content(c, new BackupScreenContent(10), false);
            SingleArgCallback onPassword = chars -> onPick.invoke(chars);
            // Enabled whenever nothing is loading; it works on the restore password and error held
            // in this route's state.
            t61.a(new SwitchTask(null, onPassword, restorePassword, restoreError, 0), null, !state.isLoading, null, null, null, null, null, new BackupContent(4), c, 0, 0);
            // The view model's pending restore error takes precedence over the local one. A null
            // or empty message shows nothing.
            String error = state.pendingRestoreError != null ? state.pendingRestoreError.message : (String) restoreError.getValue();
            c.startGroup(error != null && !error.isEmpty() ? 5 : 6);
            if (error != null && !error.isEmpty()) {
                UiNodes.text(c, error, null);
            }
            c.endGroup();
            c.startGroup(staged != null ? 7 : 8);
            if (staged != null) {
                UiNodes.text(c, staged.describeScope(), null);
                // Replace Active only sets the flag that opens the confirm dialog below.
                t61.a((Function0<Object>) () -> {
                    confirmReplace.setValue(true);
                    return kotlin.Unit.INSTANCE;
                }, null, !state.isLoading, null, null, null, null, null, new BackupContent(5), c, 0, 0);
                // Merge calls onExport straight away with MERGE_KEEP_NEWEST, without asking for
                // confirmation.
                t61.a((Function0<Object>) () -> onExport.invoke(RestoreMode.MERGE_KEEP_NEWEST), null, !state.isLoading, null, null, null, null, null,
                        (cx0) (c2, ch) -> {
                            UiNodes.text(c2, "Merge", null);
                            return kotlin.Unit.INSTANCE;
                        }, c, 0, 0);
                t61.a(new CallbackAdapter(onClear), null, true, null, null, null, null, null, new BackupContent(6), c, 0, 0);
            }
            c.endGroup();
            UiNodes.content(c, new BackupScreenContent(11), false);
            UiNodes.content(c, new BackupScreenContent(12), false);
        });
        // The dialog is drawn outside the column and needs both a staged backup and the flag. If
        // the staged backup goes away, the dialog hides even though the flag stays true.
        c.startGroup(staged != null && Boolean.TRUE.equals(confirmReplace.getValue()) ? 9 : 10);
        if (staged != null && Boolean.TRUE.equals(confirmReplace.getValue())) {
            Action dismiss = () -> {
                confirmReplace.setValue(false);
                return kotlin.Unit.INSTANCE;
            };
            RouteScreens.alertDialog(dismiss,
                    (cx0) (c2, ch) -> {
                        // Confirming clears the flag before calling onExport, so the dialog closes
                        // whatever the restore does.
                        t61.a((Function0<Object>) () -> {
                            confirmReplace.setValue(false);
                            onExport.invoke(RestoreMode.REPLACE_ACTIVE_VAULT);
                            return kotlin.Unit.INSTANCE;
                        }, null, true, null, null, null, null, null, new BackupContent(7), c2, 0, 0);
                        return kotlin.Unit.INSTANCE;
                    },
                    (cx0) (c2, ch) -> {
                        t61.a(new CallbackAdapter(dismiss), null, true, null, null, null, null, null, new BackupContent(8), c2, 0, 0);
                        return kotlin.Unit.INSTANCE;
                    },
                    new BackupScreenContent(14), null, c);
        }
        c.endGroup();
    }

    /**
     * Wraps a state holder as a text field's change callback that stores each new value.
     */
    private static ValueAction setter(fr1 state) {
        return value -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
