/* Stands in for androidx.biometric.BiometricPrompt.CryptoObject under another renamed name; CipherCryptoObject holds the code. */
package unnamed;

public class CryptoObjectHolder extends CipherCryptoObject {
    public CryptoObjectHolder(javax.crypto.Cipher cipher) {
        super(cipher);
    }
}
