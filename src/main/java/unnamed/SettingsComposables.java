/*
 * The settings route (privacy and security settings) as MainActivity names it: the first commit's
 * SecuritySettingsContent (its biometric switch turns biometric unlock on through
 * RestoreBackupCoroutine kind 11 and off through ServiceActionCoroutine 24), the master password change
 * (PasswordDialogContent's words, submitted to changeMasterPassword) and DecoyVaultContent with its
 * setup form (ComposeScreenLambda kind 10, SaveDecoyPasswordAction mode 1) and its disable form
 * (VaultActionHandler2 variant 1).
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import com.cybedex.privatevault.v2.MainActivity;

public final class SettingsComposables {
    private SettingsComposables() {
    }

    /**
     * Reads the VaultUiState from settings, takes the activity, its scope and its message host out
     * of onLaunch's captured values, remembers the form states, then composes the three sections
     * in one stack and the decoy dialogs after it.
     */
    public static void settingsScreen(SettingsSource settings, Action onRefresh, ValueAction onSyncToggle, boolean syncEnabled, ValueAction onGridToggle,
            boolean gridView, boolean showThumbnails, boolean hasBackup, int backupCount, ValueAction onThumbnailToggle, ValueAction onSelect, Action onClear,
            Action onLaunch, Action onReset, Action onClose, UiComposer composer, int changed) {
        VaultUiState state = (VaultUiState) settings.getState();
        ComposerImpl c = composer;
        // The launch action captures the activity, its scope and its message host (MainActivity's ScopedLaunches).
        Object[] captured = ((CapturedLambda) onLaunch).captured;
        // onLaunch must be a CapturedLambda holding at least four values, with these types at
        // indexes 0, 2 and 3; otherwise these casts or reads throw.
        MainActivity activity = (MainActivity) captured[0];
        ScopeProvider scope = (ScopeProvider) captured[2];
        BiometricPrompter host = (BiometricPrompter) captured[3];
        // Both switch handlers launch in the captured scope or look up the view model only when
        // invoked, not during composition.
        ValueProvider biometricOn = () -> CoroutineSupport.launch(scope, null, null, new RestoreBackupCoroutine(activity, host, scope, null, 11), 3);
        ValueProvider biometricOff = () -> {
            SecuritySettingsNamesKt.turnOffBiometricUnlock(activity.getViewModel());
            return kotlin.Unit.INSTANCE;
        };
        // Change form states by index: 0 current, 1 new and 2 confirm start as "", 3 the error
        // starts null, and 4 shown starts FALSE; passwordChange reads them by these indexes.
        fr1[] change = new fr1[5];
        for (int i = 0; i < change.length; i++) {
            change[i] = AuthComposables.remembered(c, i == 3 ? null : i == 4 ? Boolean.FALSE : "");
        }
        // Decoy states: 0, 3, 4 and 5 start as "", 1 and 6 (the two errors) as null, and 2 and 7
        // (the two shown flags) as FALSE, matching the index orders decoyDialogs documents.
        fr1[] decoy = new fr1[8];
        for (int i = 0; i < decoy.length; i++) {
            decoy[i] = AuthComposables.remembered(c, i == 1 || i == 6 ? null : i == 2 || i == 7 ? Boolean.FALSE : "");
        }
        Function2Block passwordChange = (inner, ch) -> {
            passwordChange((ComposerImpl) inner, activity.getViewModel(), change);
            return kotlin.Unit.INSTANCE;
        };
        // DecoyVaultContent gets the same eight holders that decoyDialogs reads, so both work on
        // one set of values.
        RouteScreens.stack(composer, -1370218245, new LabelComposable(3),
                new SecuritySettingsContent(state, new CallbackAdapter(onSyncToggle), new CallbackAdapter(onGridToggle), true,
                        biometricOn, biometricOff, new CallbackAdapter(onSelect), 0),
                passwordChange,
                new DecoyVaultContent(new VaultSettingsState(state.isDecoyPolicyConfigured), decoy[0], decoy[1], decoy[2], decoy[3], decoy[4], decoy[5],
                        decoy[6], decoy[7], 0));
        decoyDialogs(c, activity, scope, host, decoy);
    }

    /**
     * Each edit stores the text and clears the shared error, so an old message goes away as soon
     * as the user types.
     */
    private static ax0 typing(fr1 field, fr1 error) {
        return value -> {
            field.setValue(value);
            error.setValue(null);
            return kotlin.Unit.INSTANCE;
        };
    }

    private static void passwordField(ComposerImpl c, fr1 field, fr1 error, Object label) {
        l02.a(field.getValue(), typing(field, error), androidx.compose.foundation.layout.c.a, true, false, null, label, null, null, null, null, new o22(),
                null, null, true, 0, 0, null, null, c, 0, 0, 0);
    }

    private static void errorText(ComposerImpl c, fr1 error) {
        // A null error means nothing is drawn; the listener's onError can also put a null message
        // here.
        if (error.getValue() != null) {
            c23.b((String) error.getValue(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 65530);
        }
    }

    private static Action dismiss(Runnable close) {
        return () -> {
            close.run();
            return kotlin.Unit.INSTANCE;
        };
    }

    private static Function2Block button(String word, Runnable onClick) {
        return (inner, ch) -> {
            t61.a((yw0) () -> {
                onClick.run();
                return kotlin.Unit.INSTANCE;
            }, null, true, null, null, null, null, null, new TextLabel(word), inner, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** The master password change: fields current, new, confirm, the error text and whether the form shows. */
    private static void passwordChange(ComposerImpl c, VaultViewModel viewModel, fr1[] f) {
        FillElement fillWidth = androidx.compose.foundation.layout.c.a;
        // The first lambda resets the three text fields to "" and the error to null, then sets
        // shown to true, so each opening starts empty.
        t61.a((yw0) () -> {
            for (int i = 0; i < 3; i++) {
                f[i].setValue("");
            }
            f[3].setValue(null);
            f[4].setValue(true);
            return kotlin.Unit.INSTANCE;
        }, fillWidth, true, null, null, null, null, null, new PasswordDialogContent(0, true), c, 0, 0);
        // While shown is not TRUE, nothing after the trigger is composed, including the dialog and
        // its listener.
        if (!Boolean.TRUE.equals(f[4].getValue())) {
            return;
        }
        // Closing only hides the form; the typed text stays in the holders until the next reset.
        Runnable close = () -> f[4].setValue(false);
        PasswordChangeListener listener = new PasswordChangeListener() {
            @Override
            public void onComplete(boolean changed) {
                // A false result keeps the dialog open with the error text; only true closes it.
                if (changed) {
                    close.run();
                } else {
                    f[3].setValue("Incorrect master password.");
                }
            }

            @Override
            public void onFailure() {
                f[3].setValue("Vault session changed.");
            }

            @Override
            public void onError(Exception e) {
                // getMessage can be null, which clears the error line instead of showing one.
                f[3].setValue(e.getMessage());
            }
        };
        Runnable submit = () -> {
            String next = (String) f[1].getValue();
            // Only a matching new and confirm reach changeMasterPassword: new "abc" with confirm
            // "abd" does nothing and sets no error.
            if (next.equals(f[2].getValue())) {
                SecuritySettingsNamesKt.changeMasterPassword(viewModel, ((String) f[0].getValue()).toCharArray(), next.toCharArray(), listener);
            }
        };
        Function2Block fields = (inner, ch) -> {
            ComposerImpl ic = (ComposerImpl) inner;
            for (int i = 0; i < 3; i++) {
                // Labels 1 to 3 go to fields 0 to 2, and all three fields share the error holder
                // f[3].
                passwordField(ic, f[i], f[3], new PasswordDialogContent(i + 1, true));
            }
            errorText(ic, f[3]);
            return kotlin.Unit.INSTANCE;
        };
        // Outside dismissal and Cancel both run close; Change runs submit and leaves closing to
        // the listener.
        RouteScreens.alertDialog(dismiss(close), button("Change", submit), button("Cancel", close), new PasswordDialogContent(0, true), fields, c);
    }

    /**
     * The decoy vault's forms. Disable: password, error, shown (the first commit's StateToggleAction
     * order). Setup: primary, decoy, confirm, error, shown (ResetFormAction's order).
     */
    private static void decoyDialogs(ComposerImpl c, MainActivity activity, ScopeProvider scope, BiometricPrompter host, fr1[] d) {
        if (Boolean.TRUE.equals(d[2].getValue())) {
            Runnable close = () -> d[2].setValue(false);
            Runnable disable = () -> {
                // The dialog closes right after the handler is invoked, without waiting on any
                // outcome of it.
                new VaultActionHandler2(activity, scope, host, 1).invoke(((String) d[0].getValue()).toCharArray());
                close.run();
            };
            Function2Block field = (inner, ch) -> {
                passwordField((ComposerImpl) inner, d[0], d[1], new LabelComposable(9));
                return kotlin.Unit.INSTANCE;
            };
            RouteScreens.alertDialog(dismiss(close), button("Disable", disable), button("Cancel", close), new LabelComposable(8), field, c);
        }
        if (Boolean.TRUE.equals(d[7].getValue())) {
            Runnable close = () -> d[7].setValue(false);
            // Casts both arguments to char[] before handing them, with the message host, to
            // setupDecoyVault.
            cx0 service = (primary, decoyPassword) -> {
                SecuritySettingsNamesKt.setupDecoyVault(activity.getViewModel(), (char[]) primary, (char[]) decoyPassword, host);
                return kotlin.Unit.INSTANCE;
            };
            // The action gets primary, error, decoy, confirm and shown (indexes 3, 6, 4, 5, 7);
            // the form below gets the first four in that order.
            yw0 save = new SaveDecoyPasswordAction(service, () -> kotlin.Unit.INSTANCE, d[3], d[6], d[4], d[5], d[7]);
            ComposeScreenLambda form = new ComposeScreenLambda(d[3], d[6], d[4], d[5], 10);
            Function2Block text = (inner, ch) -> form.invoke(inner, 0);
            // Save's click calls save.b; Cancel and outside dismissal only set d[7] to false.
            RouteScreens.alertDialog(dismiss(close), button("Save", save::b), button("Cancel", close), new LabelComposable(4), text, c);
        }
    }
}
