/* Stands in for androidx.biometric.BiometricPrompt.PromptInfo.Builder (R8-inlined into fields) under a renamed name. */
package unnamed;

public final class PromptInfoBuilder {
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence negativeButtonText;

    /**
     * Ignores both arguments; build checks only the title, unlike the real builder.
     */
    public PromptInfoBuilder(int authenticators, byte flags) {
    }

    public PromptInfo build() {
        if (title == null || title.length() == 0) {
            throw new IllegalArgumentException("Title must be set and non-empty.");
        }
        return new PromptInfo(title, subtitle, negativeButtonText);
    }
}
