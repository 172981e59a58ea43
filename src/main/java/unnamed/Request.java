/*
 * The outcome callbacks of screen jobs, chosen by kind (R8-merged): kinds 0 and 1 get (imported,
 * total) when a picked-files import (ItemsCoroutine) ends; the first commit keeps no message for
 * it, so nothing is shown. Kind 3 gets (ok, message) of turning the decoy vault off and puts it up
 * on the message host in VaultActionContinuation's decoy wording. As the (ok, message) callback of
 * a cloud step, ContextBlock stages 18-20 and 27 report to it through onResult.
 */
package unnamed;

public class Request implements ResultCallback, kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ScopeProvider scope;
    public final BiometricPrompter prompter;
    public final int kind;

    public Request(ScopeProvider scope, BiometricPrompter prompter, int kind) {
        this.scope = scope;
        this.prompter = prompter;
        this.kind = kind;
    }

    /** Kinds 0 and 1: how many of the picked files were imported. */
    public void invoke(int imported, int total) {
        // No message: the first commit keeps none for this outcome.
    }

    @Override
    public Object invoke(Object ok, Object message) {
        if (kind == 0 || kind == 1) {
            invoke(((Number) ok).intValue(), ((Number) message).intValue());
        } else {
            VaultActionContinuation notice = new VaultActionContinuation(prompter, (Boolean) ok, (String) message, 3);
            CoroutineLauncher.launch(scope, null, null,
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (receiver, continuation) -> notice.invoke(
                            (kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) continuation), 3);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void onResult(Object succeeded, Object message) {
        invoke(succeeded, message);
    }
}
