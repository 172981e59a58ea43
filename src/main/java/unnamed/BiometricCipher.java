/* A key-store cipher for biometric unlock and the alias of the key it was initialised with. */
package unnamed;

import javax.crypto.Cipher;

public final class BiometricCipher {
    public final Cipher cipher;
    public final String alias;

    public BiometricCipher(Cipher cipher, String alias) {
        this.cipher = cipher;
        this.alias = alias;
    }

    public Cipher getCipher() {
        return cipher;
    }

    public String getAlias() {
        return alias;
    }
}
