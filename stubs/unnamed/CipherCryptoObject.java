/* Stands in for androidx.biometric.BiometricPrompt.CryptoObject (over a Cipher) under a renamed name; CryptoObjectHolder is the other name. */
package unnamed;

import javax.crypto.Cipher;

public class CipherCryptoObject {
    private final Cipher cipher;

    public CipherCryptoObject(Cipher cipher) {
        this.cipher = cipher;
    }

    public Cipher getCipher() {
        return cipher;
    }
}
