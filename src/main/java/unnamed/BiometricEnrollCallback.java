/*
 * The enable-biometric prompt's outcome: on success the authenticated cipher goes on to be saved
 * (RestoreBackupCoroutine kind 10) in the result scope; an error other than a cancel is shown.
 */
package unnamed;

import com.cybedex.privatevault.v2.MainActivity;

public final class BiometricEnrollCallback extends BiometricAuthCallback {
    public final BiometricCipher biometricCipher;
    public final BiometricResultSink resultSink;
    public final MessageHost messages;
    public final MainActivity activity;

    public BiometricEnrollCallback(BiometricCipher biometricCipher, BiometricResultSink resultSink, MessageHost messages, MainActivity activity) {
        this.biometricCipher = biometricCipher;
        this.resultSink = resultSink;
        this.messages = messages;
        this.activity = activity;
    }

    @Override
    public void onAuthenticationSucceeded(BiometricAuthResult result) {
        CipherCryptoObject crypto = result.getCryptoObject();
        javax.crypto.Cipher cipher = crypto != null && crypto.getCipher() != null ? crypto.getCipher() : biometricCipher.cipher;
        CoroutineSupport.launch(resultSink, null, null, new RestoreBackupCoroutine(activity, cipher, biometricCipher, messages, null, 10), 3);
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        if (!BiometricCallback.isCancel(errorCode) && errString != null) {
            MessageHost.show(messages, errString.toString(), null);
        }
    }
}
