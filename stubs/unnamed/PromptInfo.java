/* Stands in for androidx.biometric.BiometricPrompt.PromptInfo under a renamed name. */
package unnamed;

/**
 * Lacks the real PromptInfo's description and authenticator settings.
 */
public final class PromptInfo {
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence negativeButtonText;

    public PromptInfo(CharSequence title, CharSequence subtitle, CharSequence negativeButtonText) {
        this.title = title;
        this.subtitle = subtitle;
        this.negativeButtonText = negativeButtonText;
    }
}
