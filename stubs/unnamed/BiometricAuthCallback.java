/* Stands in for androidx.biometric.BiometricPrompt.AuthenticationCallback under a renamed name. */
package unnamed;

public abstract class BiometricAuthCallback {
    public void onAuthenticationError(int errorCode, CharSequence errString) {
    }

    public void onAuthenticationSucceeded(BiometricAuthResult result) {
    }

    public void onAuthenticationFailed() {
    }
}
