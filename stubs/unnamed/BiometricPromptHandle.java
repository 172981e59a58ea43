/* Stands in for androidx.biometric.BiometricPrompt under another renamed name; BiometricAuthenticator holds the code. */
package unnamed;

public class BiometricPromptHandle extends BiometricAuthenticator {
    public BiometricPromptHandle(android.content.Context activity, java.util.concurrent.Executor executor, BiometricAuthCallback callback) {
        super(activity, executor, callback);
    }
}
