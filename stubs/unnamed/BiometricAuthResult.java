/* Stands in for androidx.biometric.BiometricPrompt.AuthenticationResult under a renamed name. */
package unnamed;

public class BiometricAuthResult {
    private final CipherCryptoObject cryptoObject;

    public BiometricAuthResult(CipherCryptoObject cryptoObject) {
        this.cryptoObject = cryptoObject;
    }

    public CipherCryptoObject getCryptoObject() {
        return cryptoObject;
    }
}
