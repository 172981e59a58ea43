/* The content root's name for VaultActionLambda (kind 1: the created backup file's Uri; kind 0: the Drive consent result). */
package unnamed;

import com.cybedex.privatevault.v2.MainActivity;

public final class LauncherResultHandler extends VaultActionLambda {
    public LauncherResultHandler(MainActivity activity, ScopeProvider scope, Object first, Object second, BiometricPrompter prompter, int kind) {
        super(activity, scope, (MutableIntState) first, (MutableIntState) second, prompter, kind);
    }
}
