/* ShowErrorCoroutine under the name the unlock screen's biometric action launches it by (kind 4: the lockout message). */
package unnamed;

public final class LockoutPromptCoroutine extends ShowErrorCoroutine {
    public LockoutPromptCoroutine(BiometricPrompter prompter, Object payload, Object completion, int kind) {
        super(prompter, payload, completion, kind);
    }
}
