/* ShowErrorCoroutine under the name ConsentHandler launches it by (kind 2: a Drive access failure's text). */
package unnamed;

public final class PromptResultJob extends ShowErrorCoroutine {
    public PromptResultJob(BiometricPrompter prompter, Object payload, Object completion, int kind) {
        super(prompter, payload, completion, kind);
    }
}
