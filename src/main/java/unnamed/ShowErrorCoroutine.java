/*
 * A coroutine that puts one message up on the message host (R8-merged; the kind tells the payload
 * apart): kinds 2 and 5 show a Drive access failure's own text (NoUploadNeeded.message), kind 3
 * shows the text it was given, kind 4 the unlock lockout (the UI state's remaining seconds, in the
 * unlock job's wording). PromptResultJob, PromptSuccessJob and LockoutPromptCoroutine are the same
 * class under the names their launchers use.
 */
package unnamed;

public class ShowErrorCoroutine implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BiometricPrompter prompter;
    public final Object payload;
    public final int kind;

    public ShowErrorCoroutine(BiometricPrompter prompter, Object payload, Object completion, int kind) {
        this.prompter = prompter;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        String message;
        if (kind == 3) {
            message = (String) payload;
        } else if (kind == 4) {
            message = "Too many failed attempts. Try again in " + ((VaultUiState) ((ValueState) payload).getValue()).lockoutRemainingSeconds + "s.";
        } else {
            message = ((NoUploadNeeded) payload).message;
        }
        return BiometricPrompter.showMessage(prompter, message, continuation);
    }
}
