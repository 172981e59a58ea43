package unnamed;

import com.cybedex.privatevault.v2.MainActivity;

/** Click action of VaultScreenLambda's button, with the values it captures; its body is not in the first commit, so it does nothing. */
public final class VaultScreenContent implements Function0 {
    public VaultScreenContent(ScopeProvider scope, SettingsHolder settings, MutableIntState passwordState, MutableIntState callbacksState,
                              MutableIntState exportLauncherState, MutableIntState exportState, MutableIntState primaryState, MutableIntState restoreState,
                              MutableIntState syncState, MutableIntState timeoutState, BiometricPrompter prompter, MainActivity activity) {
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
