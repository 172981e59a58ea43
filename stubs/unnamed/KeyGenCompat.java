/* Stands in for androidx.biometric's KeyGenParameterSpec API 30 helper under a renamed holder: authentication with a strong biometric for every use. */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

public final class KeyGenCompat {
    private KeyGenCompat() {
    }

    public static void requireAuthEveryUse(KeyGenParameterSpec.Builder builder) {
        builder.setUserAuthenticationParameters(0, KeyProperties.AUTH_BIOMETRIC_STRONG);
    }
}
