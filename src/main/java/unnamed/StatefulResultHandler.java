/* The content root's name for ActionDispatcher (the chosen export folder, or the picked backup file), with the same two constructor shapes. */
package unnamed;

import com.cybedex.privatevault.v2.MainActivity;

public final class StatefulResultHandler extends ActionDispatcher {
    public StatefulResultHandler(MainActivity activity, ScopeProvider scope, Object typeFlow, Object pathFlow, Object uriFlow, BiometricPrompter prompter) {
        super(activity, scope, (MutableIntState) typeFlow, (MutableIntState) pathFlow, (MutableIntState) uriFlow, prompter);
    }

    public StatefulResultHandler(Object typeFlow, Object pathFlow, MainActivity activity, Object uriFlow, ScopeProvider scope, BiometricPrompter prompter) {
        super((MutableIntState) typeFlow, (MutableIntState) pathFlow, activity, (MutableIntState) uriFlow, scope, prompter);
    }
}
