/*
 * Stands in for androidx.biometric.BiometricPrompt (activity, executor, callback) under a renamed
 * name; BiometricPromptHandle is the other name. authenticate hands on to the platform
 * android.hardware.biometrics.BiometricPrompt (API 28+).
 */
package unnamed;

import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;
import java.util.concurrent.Executor;

public class BiometricAuthenticator {
    public final Context activity;
    public final Executor executor;
    public final BiometricAuthCallback callback;

    public BiometricAuthenticator(Context activity, Executor executor, BiometricAuthCallback callback) {
        this.activity = activity;
        this.executor = executor;
        this.callback = callback;
    }

    public void authenticate(PromptInfo info, CipherCryptoObject crypto) {
        // Below API 28 this stub reports an error at once, whereas androidx.biometric falls back
        // to fingerprint hardware on older versions.
        if (Build.VERSION.SDK_INT < 28) {
            executor.execute(() -> callback.onAuthenticationError(12, "Biometric authentication is not supported on this device."));
            return;
        }
        BiometricPrompt prompt = new BiometricPrompt.Builder(activity)
                .setTitle(info.title)
                .setSubtitle(info.subtitle)
                .setNegativeButton(info.negativeButtonText, executor, (dialog, which) -> callback.onAuthenticationError(13, info.negativeButtonText))
                .build();
        // The CancellationSignal is not kept, so there is no cancelAuthentication as androidx
        // offers.
        prompt.authenticate(new BiometricPrompt.CryptoObject(crypto.getCipher()), new CancellationSignal(), executor,
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        callback.onAuthenticationError(errorCode, errString);
                    }

                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        BiometricPrompt.CryptoObject object = result.getCryptoObject();
                        callback.onAuthenticationSucceeded(new BiometricAuthResult(new CipherCryptoObject(object != null ? object.getCipher() : crypto.getCipher())));
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        callback.onAuthenticationFailed();
                    }
                });
    }
}
