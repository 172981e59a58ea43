/* ShowErrorCoroutine under the name ConsentHandler launches it by (kind 3: the given text). */
package unnamed;

public final class PromptSuccessJob extends ShowErrorCoroutine {
    public PromptSuccessJob(BiometricPrompter prompter, Object payload, Object completion, int kind) {
        super(prompter, payload, completion, kind);
    }
}
