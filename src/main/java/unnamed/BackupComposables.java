/* The dialog titles and the cloud-backup route as MainActivity names them, drawn with the first commit's screen parts. */
package unnamed;

public final class BackupComposables {
    private BackupComposables() {
    }

    /**
     * Each title is built once, when the class loads, and every caller shares the same instance.
     */
    public static final Object setupDialogTitle = new VaultScreenLambda2(17);
    public static final Object codeDialogTitle = new VaultScreenLambda2(25);
    public static final Object linkDialogTitle = new VaultScreenLambda2(19);
    public static final Object sourceDialogTitle = new BackupScreenContent(9);
    public static final Object syncDialogTitle = new BackupScreenContent(15);
    public static final Object conflictDialogTitle = new VaultScreenLambda2(23);
    public static final Object sharedDialogTitle = new VaultScreenLambda2(14);

    /**
     * The cloud-backup route: Back; the privacy text; not connected: Connect Google account; connected:
     * the status line, Back up now (the snapshot password form, ComposeScreenLambda kind 6, in a dialog),
     * Disconnect (after its dialog), and the saved backups of the account (the latest 3, newest first,
     * loaded by the view model and again on Refresh backups, Retry or a new upload), each with Restore
     * backup (the snapshot password dialog) and Delete backup (after its dialog).
     */
    public static void cloudBackupScreen(VaultUiState state, boolean clientConfigured, Action onConnect, Action onDisconnect, ValueAction onSubmitCode,
            PairAction onRestore, ValueAction onRename, ValueAction onDelete, ValueAction onForward, ValueAction onLink, PairAction onUpload, Action onClose,
            UiComposer composer, int changed) {
        // The cast assumes the composer behind the interface is a ComposerImpl, since startGroup
        // and endGroup are called on it directly.
        ComposerImpl c = (ComposerImpl) composer;
        VaultViewModel viewModel = ((com.cybedex.privatevault.v2.MainActivity) c.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b)).getViewModel();
        // All dialog flags and list state live in remembered holders. restoreOf and deleteOf hold
        // the chosen DriveFileEntry or null, and a non-null value is what opens their dialog.
        fr1 formOpen = AuthComposables.remembered(c, false);
        fr1 password = AuthComposables.remembered(c, "");
        fr1 confirm = AuthComposables.remembered(c, "");
        fr1 formError = AuthComposables.remembered(c, null);
        // A null list means not loaded yet, which draws neither rows nor the empty text. An empty
        // list means loaded with no backups.
        fr1 backups = AuthComposables.remembered(c, null);
        fr1 listMessage = AuthComposables.remembered(c, "");
        fr1 loading = AuthComposables.remembered(c, false);
        fr1 failed = AuthComposables.remembered(c, false);
        // Holds the key the list was last loaded for, so that recomposing with the same key does
        // not reload.
        fr1 loadedFor = AuthComposables.remembered(c, "");
        fr1 restoreOf = AuthComposables.remembered(c, null);
        fr1 restorePassword = AuthComposables.remembered(c, "");
        fr1 restoreError = AuthComposables.remembered(c, "");
        fr1 deleteOf = AuthComposables.remembered(c, null);
        fr1 disconnectAsked = AuthComposables.remembered(c, false);
        // A null email becomes "", so connected is false for a null and for an empty email alike.
        String account = state.connectedGoogleEmail == null ? "" : state.connectedGoogleEmail;
        boolean connected = !account.isEmpty();
        BackupListState listState = new BackupListState() {
        };
        // On success it stores the files and clears failed and loading. On failure it keeps the
        // previous list, stores the message (null becomes "") and sets failed, which swaps the
        // list for the Retry card.
        Function1 load = key -> {
            viewModel.loadCloudBackups(files -> {
                backups.setValue(files);
                failed.setValue(false);
                loading.setValue(false);
                return kotlin.Unit.INSTANCE;
            }, (files, message) -> {
                listMessage.setValue(message == null ? "" : message);
                failed.setValue(true);
                loading.setValue(false);
            });
            return kotlin.Unit.INSTANCE;
        };
        // The list is loaded for the account, and again after each upload the status records.
        String loadKey = connected ? account + "|" + state.privacyMetrics.uploadedAtMillis : "";
        // Example: account "acct" with uploadedAtMillis 1000 gives "acct|1000". A later upload at
        // 2000 changes the key, so the list is cleared and loaded again. A disconnect gives "",
        // which clears the list without loading.
        if (!loadKey.equals(loadedFor.getValue())) {
            loadedFor.setValue(loadKey);
            // The list is cleared before the load, so backups of the previous key are never shown
            // under the new one.
            backups.setValue(null);
            if (connected) {
                // getValue marks loading, clears the list message and runs load with the account.
                new BackupActionCallback(0, load, listMessage, loading, listState, account).getValue();
            }
        }
        RouteScreens.stack(composer, -1370218244, (cx0) (c2, ch) -> {
                    t61.i((kotlin.jvm.functions.Function0<Object>) () -> onClose.invoke(), null, true, null, null, null, new BackupScreenContent(16), c2, 0, 0);
                    return kotlin.Unit.INSTANCE;
                }, new BackupScreenContent(15), new BackupContent(0),
                (cx0) (c2, ch) -> {
                    ComposerImpl inner = (ComposerImpl) c2;
                    // With no account the line says so, as stage 19 words it (a status refresh clears the status of no account).
                    String status = connected ? state.lastCloudBackupStatusMessage : "Not connected";
                    // A null or empty status draws nothing, in its own group so the branches stay
                    // apart.
                    inner.startGroup(status != null && !status.isEmpty() ? 1 : 2);
                    if (status != null && !status.isEmpty()) {
                        UiNodes.text(inner, status, null);
                    }
                    inner.endGroup();
                    inner.startGroup(connected ? 3 : 4);
                    // Connect is enabled only when clientConfigured is true.
                    if (!connected) {
                        t61.a(new CallbackAdapter(onConnect), androidx.compose.foundation.layout.c.a, clientConfigured, null, null, null, null, null,
                                new BackupContent(16), inner, 0, 0);
                    } else {
                        UiNodes.text(inner, account, null);
                        // Back up now is disabled while the state reports loading, so a second
                        // upload cannot be started from here meanwhile.
                        t61.a((kotlin.jvm.functions.Function0<Object>) () -> {
                            formOpen.setValue(true);
                            return kotlin.Unit.INSTANCE;
                        }, androidx.compose.foundation.layout.c.a, !state.isLoading, null, null, null, null, null, new BackupContent(17), inner, 0, 0);
                        t61.g((kotlin.jvm.functions.Function0<Object>) () -> {
                            disconnectAsked.setValue(true);
                            return kotlin.Unit.INSTANCE;
                        }, androidx.compose.foundation.layout.c.a, true, null, null, null, null, new BackupContent(18), inner, 0, 0);
                        // The saved backups and the automatic backup card are drawn only for a
                        // connected account.
                        savedBackups(inner, backups, listMessage, loading, failed, load, listState, account, restoreOf, deleteOf);
                        AutoBackupComposables.autoBackupCard(state, inner);
                    }
                    inner.endGroup();
                    return kotlin.Unit.INSTANCE;
                });
        // The form also needs a connection, so a form left open is not drawn after a disconnect,
        // even though formOpen may still be true.
        boolean form = connected && Boolean.TRUE.equals(formOpen.getValue());
        c.startGroup(form ? 11 : 12);
        if (form) {
            Action dismiss = () -> {
                formOpen.setValue(false);
                password.setValue("");
                confirm.setValue("");
                return kotlin.Unit.INSTANCE;
            };
            // This value is read at composition. The confirm lambda uses it, and each edit
            // recomposes the dialog with the new text.
            String typed = (String) password.getValue();
            RouteScreens.alertDialog(dismiss,
                    (cx0) (c2, ch) -> {
                        t61.a((kotlin.jvm.functions.Function0<Object>) () -> {
                            // The chars are copied before dismiss clears the fields. onUpload gets
                            // false as its first argument.
                            char[] chars = typed.toCharArray();
                            dismiss.invoke();
                            onUpload.invoke(false, chars);
                            return kotlin.Unit.INSTANCE;
                        }, null, !typed.isEmpty() && typed.equals(confirm.getValue()), null, null, null, null, null, new ActionButtonContent(16), c2, 0, 0);
                        return kotlin.Unit.INSTANCE;
                    },
                    (cx0) (c2, ch) -> {
                        t61.a(new CallbackAdapter(dismiss), null, true, null, null, null, null, null, new ActionButtonContent(17), c2, 0, 0);
                        return kotlin.Unit.INSTANCE;
                    },
                    new VaultScreenLambda2(20), new ComposeScreenLambda(null, password, formError, confirm, 6), c);
        }
        c.endGroup();
        // The chosen file is captured here, so the confirm action restores the entry that opened
        // the dialog even if restoreOf changes later.
        Object restoring = restoreOf.getValue();
        c.startGroup(restoring != null ? 13 : 14);
        if (restoring != null) {
            Action dismiss = () -> {
                restoreOf.setValue(null);
                restorePassword.setValue("");
                return kotlin.Unit.INSTANCE;
            };
            String typed = (String) restorePassword.getValue();
            RouteScreens.alertDialog(dismiss,
                    (cx0) (c2, ch) -> {
                        t61.a((kotlin.jvm.functions.Function0<Object>) () -> {
                            // This follows the upload pattern: copy, clear and close, then
                            // restore. Only a non-empty password is needed, with no confirmation.
                            char[] chars = typed.toCharArray();
                            dismiss.invoke();
                            onRestore.invoke(restoring, chars);
                            return kotlin.Unit.INSTANCE;
                        }, null, !typed.isEmpty(), null, null, null, null, null, new ActionButtonContent(18), c2, 0, 0);
                        return kotlin.Unit.INSTANCE;
                    },
                    (cx0) (c2, ch) -> {
                        t61.a(new CallbackAdapter(dismiss), null, true, null, null, null, null, null, new ActionButtonContent(17), c2, 0, 0);
                        return kotlin.Unit.INSTANCE;
                    },
                    new VaultScreenLambda2(23), new CapturedHandlers(null, restorePassword, null, restoreError, 6), c);
        }
        c.endGroup();
        Object deleting = deleteOf.getValue();
        c.startGroup(deleting != null ? 15 : 16);
        if (deleting != null) {
            Action dismiss = () -> {
                deleteOf.setValue(null);
                return kotlin.Unit.INSTANCE;
            };
            RouteScreens.alertDialog(dismiss,
                    (cx0) (c2, ch) -> {
                        t61.a((kotlin.jvm.functions.Function0<Object>) () -> {
                            dismiss.invoke();
                            onDelete.invoke(deleting);
                            // The deleted entry is taken out of the shown list at once, without a
                            // reload. remove matches by equals, and a null (unloaded) list is left
                            // as it is.
                            Object shown = backups.getValue();
                            if (shown instanceof java.util.List) {
                                // The new list is a copy, so the list already held is not changed
                                // in place, and setValue gets a new object.
                                java.util.List<Object> rest = new java.util.ArrayList<>((java.util.List<?>) shown);
                                rest.remove(deleting);
                                backups.setValue(rest);
                            }
                            return kotlin.Unit.INSTANCE;
                        }, null, true, null, null, null, null, null, new BackupContent(9), c2, 0, 0);
                        return kotlin.Unit.INSTANCE;
                    },
                    (cx0) (c2, ch) -> {
                        t61.a(new CallbackAdapter(dismiss), null, true, null, null, null, null, null, new BackupContent(10), c2, 0, 0);
                        return kotlin.Unit.INSTANCE;
                    },
                    new BackupScreenContent(17), null, c);
        }
        c.endGroup();
        // The disconnect dialog, like the form, is drawn only while an account is connected.
        boolean asked = connected && Boolean.TRUE.equals(disconnectAsked.getValue());
        c.startGroup(asked ? 17 : 18);
        if (asked) {
            Action dismiss = () -> {
                disconnectAsked.setValue(false);
                return kotlin.Unit.INSTANCE;
            };
            RouteScreens.alertDialog(dismiss,
                    (cx0) (c2, ch) -> {
                        t61.a((kotlin.jvm.functions.Function0<Object>) () -> {
                            dismiss.invoke();
                            // Once the account is gone, the load key becomes "" on a later
                            // composition, which clears the list.
                            onDisconnect.invoke();
                            return kotlin.Unit.INSTANCE;
                        }, null, true, null, null, null, null, null, new BackupContent(11), c2, 0, 0);
                        return kotlin.Unit.INSTANCE;
                    },
                    (cx0) (c2, ch) -> {
                        t61.a(new CallbackAdapter(dismiss), null, true, null, null, null, null, null, new BackupContent(12), c2, 0, 0);
                        return kotlin.Unit.INSTANCE;
                    },
                    new BackupScreenContent(18), new BackupScreenContent(19), c);
        }
        c.endGroup();
    }

    /** The saved backups: the failure card with Retry, or the heading with Refresh backups and the latest 3 (or the empty text). */
    private static void savedBackups(ComposerImpl c, fr1 backups, fr1 listMessage, fr1 loading, fr1 failed, Function1 load, BackupListState listState,
            String account, fr1 restoreOf, fr1 deleteOf) {
        // A failed load replaces the whole list with the failure card and its Retry. Otherwise the
        // header with Refresh backups comes first.
        boolean failure = Boolean.TRUE.equals(failed.getValue());
        c.startGroup(failure ? 5 : 6);
        if (failure) {
            UiNodes.content(c, new BackupScreenContent2(1, load, listMessage, loading, listState, account), true);
        } else {
            UiNodes.content(c, new BackupScreenContent2(load, listMessage, loading, listState, account), true);
            java.util.List<?> files = (java.util.List<?>) backups.getValue();
            // The empty text appears only for a loaded empty list, not for a list that is still
            // null.
            c.startGroup(files != null && files.isEmpty() ? 7 : 8);
            if (files != null && files.isEmpty()) {
                UiNodes.content(c, new BackupContent(21), false);
            }
            c.endGroup();
            // Rows follow the list's own order and stop at three. Five files draw indexes 0 to 2,
            // two files draw 0 and 1, and a null list draws none.
            for (int i = 0; files != null && i < Math.min(3, files.size()); i++) {
                DriveFileEntry file = (DriveFileEntry) files.get(i);
                // Keying each row's group by the file id's hash ties the row to its file when
                // entries are removed or reordered.
                c.startGroup(file.getId().hashCode());
                // The modified time goes to Date as milliseconds since the epoch. A new formatter
                // in the device's default locale is made for each row.
                UiNodes.text(c, new java.text.SimpleDateFormat("MMM d, yyyy HH:mm", java.util.Locale.getDefault()).format(new java.util.Date(file.getModifiedTime())), null);
                // Restore backup only records the file; the password dialog above does the
                // restore.
                t61.i((kotlin.jvm.functions.Function0<Object>) () -> {
                    restoreOf.setValue(file);
                    return kotlin.Unit.INSTANCE;
                }, null, true, null, null, null, new BackupScreenContent(21), c, 0, 0);
                // Delete backup only records the file. Nothing is deleted until the dialog is
                // confirmed.
                t61.i((kotlin.jvm.functions.Function0<Object>) () -> {
                    deleteOf.setValue(file);
                    return kotlin.Unit.INSTANCE;
                }, null, true, null, null, null, new BackupScreenContent(22), c, 0, 0);
                c.endGroup();
            }
        }
        // Closes the failure or list group opened with key 5 or 6.
        c.endGroup();
    }
}
