/*
 * The screens MainActivity shows before the vault is open. Setup is the first commit's
 * VaultSetupContent with the state holders it reads (password, confirm, visibility, error) kept in
 * remembered slots; its heading and second button switch to the restore form when the view model
 * holds an inspected backup. Unlock is built from the first commit's unlock parts: the "Vault
 * Password" label (LabelComposable 16), the reveal toggle (ScreenLambda 24) and the result callback
 * that stores the error text (ScreenLambda default).
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

public final class AuthComposables {
    private AuthComposables() {
    }

    static fr1 remembered(ComposerImpl composer, Object initial) {
        Object slot = composer.rememberedValue();
        if (slot == s30.a) {
            slot = new SnapshotMutableState(initial);
            composer.updateRememberedValue(slot);
        }
        return (fr1) slot;
    }

    static VaultViewModel viewModelOf(Object callback) {
        return ((VaultActionHandler) callback).activity.getViewModel();
    }

    public static void setupScreen(boolean isBusy, StatusNotice notice, PairAction onCreate, PairAction onRestore, Action onImport, Action onHelp,
            UiComposer composer, int changed) {
        composer.startReplaceGroup(-1902411873);
        fr1 passwordField = remembered(composer, "");
        fr1 passwordVisible = remembered(composer, Boolean.FALSE);
        fr1 confirmError = remembered(composer, null);
        fr1 confirmField = remembered(composer, "");
        VaultViewModel viewModel = viewModelOf(onRestore);
        BackupPayload payload = ((VaultUiState) viewModel.uiStateFlow.getValue()).pendingRestorePayload;
        hn backupScope = payload == null ? null : new hn(payload.describeScope(), payload.countNoteItems(), payload.countCredentialItems(),
                payload.countMediaItems(), payload.countDocumentItems());
        PasswordAnalysis strength = PasswordAnalyzer.evaluateDefault((String) passwordField.getValue());
        yw0 submit = () -> {
            String password = (String) passwordField.getValue();
            if (!password.equals(confirmField.getValue())) {
                return kotlin.Unit.INSTANCE;
            }
            Function2<Object, Object, Object> result = (Function2<Object, Object, Object> & Callback2) (ok, message) -> {
                if (Boolean.TRUE.equals(ok)) {
                    passwordField.setValue("");
                    confirmField.setValue("");
                    // A restored vault's items are read once the restore has written them.
                    if (payload != null) {
                        VaultViewModelNamesKt.notifyDataChanged(viewModel);
                    }
                } else {
                    confirmError.setValue(message);
                }
                return kotlin.Unit.INSTANCE;
            };
            (payload != null ? onRestore : onCreate).invoke(password.toCharArray(), result);
            return kotlin.Unit.INSTANCE;
        };
        yw0 cancelRestore = () -> {
            viewModel.clearRestoreState();
            return kotlin.Unit.INSTANCE;
        };
        yw0 openRestore = () -> onImport.invoke();
        new VaultSetupContent(backupScope, FocusOwner.INSTANCE, isBusy, submit, cancelRestore, openRestore, passwordField, passwordVisible,
                confirmError, strength, confirmField).g(composer, 0);
        // A backup that could not be read (wrong password, damaged file) is refused with the restore error.
        VaultStatus restoreError = ((VaultUiState) viewModel.uiStateFlow.getValue()).pendingRestoreError;
        ((ComposerImpl) composer).startGroup(restoreError != null ? 1 : 2);
        if (restoreError != null) {
            UiNodes.text(composer, restoreError.title, null);
            UiNodes.text(composer, restoreError.message, null);
        }
        ((ComposerImpl) composer).endGroup();
        composer.endReplaceGroup();
    }

    public static void unlockScreen(boolean isBusy, boolean biometricReady, int failedAttempts, PairAction onUnlock, Action onBiometric,
            UiComposer composer, int changed) {
        composer.startReplaceGroup(-1902411874);
        fr1 passwordField = remembered(composer, "");
        fr1 passwordVisible = remembered(composer, Boolean.FALSE);
        fr1 error = remembered(composer, null);
        FillElement fillWidth = androidx.compose.foundation.layout.c.a;
        Object submitSlot = composer.rememberedValue();
        if (submitSlot == s30.a || ((UnlockSubmit) submitSlot).onUnlock != onUnlock) {
            submitSlot = new UnlockSubmit(onUnlock, passwordField, error);
            composer.updateRememberedValue(submitSlot);
        }
        UnlockSubmit submit = (UnlockSubmit) submitSlot;
        UiNodes.layout(composer, c10.a(qj.d, b4.u, composer, 54), androidx.compose.foundation.layout.c.b, null, (cx0) (c, ch) -> {
            new VaultScreenLambda2(5).g(c, 0);
            ax0 onValueChange = new kn(passwordField, error, 24);
            ci3 transformation = (Boolean) passwordVisible.getValue() ? iy1.A : new o22();
            l02.a(passwordField.getValue(), onValueChange, fillWidth, !isBusy, false, null, new LabelComposable(16), null, null,
                    new ScreenLambda(passwordVisible, 24), null, transformation, new u91(7, 7, 113), new t91(submit.onDone, null, 62), true, 0, 0,
                    null, null, c, 0, 0, 0);
            // While a lockout runs its message counts down with the view model's remaining seconds
            // (the unlock job's wording); once it is over the message goes.
            int lockout = ((VaultUiState) viewModelOf(onUnlock).uiStateFlow.getValue()).lockoutRemainingSeconds;
            String shown = (String) error.getValue();
            if (lockout > 0) {
                shown = "Too many failed attempts. Try again in " + lockout + "s.";
            } else if (shown != null && shown.startsWith("Too many failed attempts.")) {
                shown = null;
            }
            if (shown != null) {
                c23.b(shown, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 65530);
            }
            t61.a(submit, fillWidth, !isBusy && lockout <= 0, null, null, null, null, null, UnlockLabels.UNLOCK, c, 0, 0);
            if (biometricReady) {
                t61.g(onBiometric, fillWidth, !isBusy, null, null, null, null, UnlockLabels.BIOMETRIC, c, 0, 0);
            }
            return kotlin.Unit.INSTANCE;
        }, false);
        composer.endReplaceGroup();
    }

    /** The unlock action: hands the typed password to onUnlock with ScreenLambda's error callback, and clears the field. */
    static final class UnlockSubmit implements yw0 {
        final PairAction onUnlock;
        final fr1 passwordField;
        final fr1 error;
        final ax0 onDone;

        UnlockSubmit(PairAction onUnlock, fr1 passwordField, fr1 error) {
            this.onUnlock = onUnlock;
            this.passwordField = passwordField;
            this.error = error;
            this.onDone = scope -> b();
        }

        @Override
        public Object b() {
            String password = (String) passwordField.getValue();
            if (password.isEmpty()) {
                return kotlin.Unit.INSTANCE;
            }
            passwordField.setValue("");
            error.setValue(null);
            onUnlock.invoke(password.toCharArray(), new ScreenLambda(error, 29));
            return kotlin.Unit.INSTANCE;
        }
    }
}
