/* The content root's name for VaultActionHandler2 (4: a CSV Uri; 6, the multi-pick launcher's, is its default branch: ItemsCoroutine imports the picked files). */
package unnamed;

import com.cybedex.privatevault.v2.MainActivity;

public final class SimpleResultHandler extends VaultActionHandler2 implements Function1 {
    public SimpleResultHandler(MainActivity activity, ScopeProvider scope, BiometricPrompter prompter, int variant) {
        super(activity, scope, prompter, variant);
    }
}
