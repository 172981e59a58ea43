/* Node setters and the three mode routes (Authenticator, Secure Links, Strength Audit) as MainActivity names them, drawn with the first commit's screen parts. */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.cybedex.privatevault.v2.MainActivity;

public final class NodeComposables {
    private NodeComposables() {
    }

    public static void setNodeValue(ComposerImpl composer, kotlin.jvm.functions.Function2 setter, Object value) {
        composer.apply(value, setter);
    }

    public static void modeScreen(VaultUiState state, int mode, PairAction itemContent, ValueAction onSelect, ValueAction onRemove, ValueAction onToggle,
            Action onClose, UiComposer composer, int changed) {
        if (mode == 0) {
            authenticatorScreen(state, composer);
        } else if (mode == 1) {
            RouteScreens.stack(composer, -1370218241, new VaultScreenLambda2(16), new SecurityScreenContent(state, 5));
        } else {
            RouteScreens.stack(composer, -1370218242, new LabelComposable(24), new SecurityScreenContent(state, 3));
        }
    }

    /**
     * The authenticator (ComposePasswordUtils.PasswordGeneratorScreen): its form's entry is saved, a card's code is copied,
     * the long-press dialog's Delete removes the account; the code countdown is the session's poll job (TimerLoopContinuation 2).
     */
    private static void authenticatorScreen(VaultUiState state, UiComposer composer) {
        VaultViewModel viewModel = ((MainActivity) composer.consume(AndroidCompositionLocals_androidKt.b)).getViewModel();
        Function1 save = entry -> {
            viewModel.onAccountResult(entry, null, null);
            return kotlin.Unit.INSTANCE;
        };
        Function1 remove = account -> {
            viewModel.removeItem(account);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> copy = (account, code) -> {
            viewModel.copySecret(((AuthenticatorRecord) account).getServiceName(), (String) code);
            return kotlin.Unit.INSTANCE;
        };
        RouteScreens.stack(composer, -1370218240, new LabelComposable(25), (cx0) (c, changed) -> {
            ComposePasswordUtils.PasswordGeneratorScreen(state, save, remove, copy, (UiComposer) c, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
