/*
 * The cloud backup screen's automatic backup card (BackupContentRenderer kind 0: the switch, its
 * status, the frequency chips, the next backup, the password button and Wi-Fi only) and its "Set
 * automatic backup password" dialog. Switching on and the password button open the dialog
 * (ConsentHandler 0, SecurityHelper 0); Enable checks the password (PasswordValidator, typed twice)
 * and switches automatic backup on with it; the outcome is posted as AutoBackupToggleContinuation
 * words it.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelKt;

import com.cybedex.privatevault.v2.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * The class only holds static composables; the private constructor keeps it from being created.
 */
public final class AutoBackupComposables {
    private AutoBackupComposables() {
    }

    /**
     * The card renderer and the dialog share the four remembered holders, so the card opens the
     * dialog by setting dialogShown, and the dialog reads what the card's password fields wrote.
     */
    public static void autoBackupCard(VaultUiState state, ComposerImpl c) {
        // The cast assumes the composition runs inside MainActivity, whose view model carries the
        // backup actions used below.
        VaultViewModel viewModel = ((MainActivity) c.consume(AndroidCompositionLocals_androidKt.b)).getViewModel();
        fr1 password = AuthComposables.remembered(c, "");
        fr1 confirm = AuthComposables.remembered(c, "");
        // The error starts null, so the dialog draws no message line until Enable fails
        // validation.
        fr1 error = AuthComposables.remembered(c, null);
        fr1 dialogShown = AuthComposables.remembered(c, false);
        // The second argument must be a char array that the caller no longer needs:
        // switchAutoCloudBackup fills it with zero chars when it finishes, whether it succeeded or
        // not.
        SuspendFunction2 onSwitch = new SuspendFunction2() {
            @Override
            public Object invoke(Object enabled, Object chars) {
                boolean on = (Boolean) enabled;
                AutoCloudBackupKt.switchAutoCloudBackup(viewModel, on, (char[]) chars, (ok, message) -> {
                    BiometricPrompter host = viewModel.messageHost;
                    // With no message host the outcome is dropped. Otherwise it is launched on the
                    // view model scope, so it is still posted after this composition has gone.
                    if (host != null) {
                        Launcher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                                new AutoBackupToggleContinuation(ok, on, message, host, null), 3);
                    }
                    return kotlin.Unit.INSTANCE;
                });
                return kotlin.Unit.INSTANCE;
            }
        };
        // The setting is saved first. The periodic upload is then rescheduled only if automatic
        // backup is already on.
        UnaryFunction onWifi = value -> {
            AutoCloudBackupKt.setCloudBackupWifiOnly(viewModel, (Boolean) value);
            return kotlin.Unit.INSTANCE;
        };
        // The frequency is saved the same way, and the upload is rescheduled only while automatic
        // backup is on.
        Function1 onFrequency = value -> {
            AutoCloudBackupKt.setCloudBackupFrequency(viewModel, (BackupFrequency) value);
            return kotlin.Unit.INSTANCE;
        };
        UiNodes.content(c, new BackupContentRenderer(state, onSwitch, onWifi, password, confirm, error, dialogShown, onFrequency, 0), true);
        // Boolean.TRUE.equals reads any value that is not a Boolean, null included, as hidden.
        boolean shown = Boolean.TRUE.equals(dialogShown.getValue());
        // Keys 1 and 2 give the shown and hidden cases separate groups. The group must be ended on
        // both paths.
        c.startGroup(shown ? 1 : 2);
        if (shown) {
            // Dismissing only hides the dialog. The typed password and confirmation stay in their
            // holders for the next opening.
            Action dismiss = () -> {
                dialogShown.setValue(false);
                return kotlin.Unit.INSTANCE;
            };
            RouteScreens.alertDialog(dismiss,
                    (cx0) (c2, ch) -> {
                        t61.a((Function0<Object>) () -> {
                            String typed = (String) password.getValue();
                            PasswordCheck check = PasswordValidator.validate(typed, (String) confirm.getValue(), "Backup password");
                            // On an invalid pair the message is shown and the dialog stays open,
                            // with both fields kept.
                            if (!check.valid) {
                                error.setValue(check.message);
                                return kotlin.Unit.INSTANCE;
                            }
                            // The fields are cleared and the dialog hidden before the switch runs.
                            // The local typed string still holds the password, and toCharArray
                            // gives onSwitch a fresh array to zero.
                            password.setValue("");
                            confirm.setValue("");
                            dialogShown.setValue(false);
                            onSwitch.invoke(Boolean.TRUE, typed.toCharArray());
                            return kotlin.Unit.INSTANCE;
                        }, null, true, null, null, null, null, null, new BackupContent(22), c2, 0, 0);
                        return kotlin.Unit.INSTANCE;
                    },
                    (cx0) (c2, ch) -> {
                        t61.a(new CallbackAdapter(dismiss), null, true, null, null, null, null, null, new BackupContent(23), c2, 0, 0);
                        return kotlin.Unit.INSTANCE;
                    },
                    new BackupScreenContent(23),
                    (cx0) (c2, ch) -> {
                        UiNodes.textField(c2, password.getValue(), setter(password), null, true, false, new BackupScreenContent(24), null, null, null, null, new o22());
                        UiNodes.textField(c2, confirm.getValue(), setter(confirm), null, true, false, new BackupScreenContent(25), null, null, null, null, new o22());
                        String message = (String) error.getValue();
                        ((ComposerImpl) c2).startGroup(message != null ? 3 : 4);
                        if (message != null) {
                            UiNodes.text(c2, message, null);
                        }
                        ((ComposerImpl) c2).endGroup();
                        return kotlin.Unit.INSTANCE;
                    }, c);
        }
        c.endGroup();
    }

    /**
     * Builds the onValueChange of a text field that writes each edit back into the given holder.
     */
    private static ValueAction setter(fr1 state) {
        return value -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
