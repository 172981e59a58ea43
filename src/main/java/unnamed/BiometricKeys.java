/*
 * The biometric unlock keys in the Android key store: whether the device can offer biometric unlock,
 * the alias a vault's key is kept under (the vault's biometric secret names it), and removing a key.
 */
package unnamed;

import android.content.Context;
import java.security.KeyStore;

public final class BiometricKeys {
    private BiometricKeys() {
    }

    public static boolean isAvailable(Context context) {
        return BiometricSupport.isAvailable(context);
    }

    public static String aliasFor(String secret) {
        return secret;
    }

    public static void deleteKey(String alias) {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            if (keyStore.containsAlias(alias)) {
                keyStore.deleteEntry(alias);
            }
        } catch (Exception e) {
            android.util.Log.w("Biometric", "Could not delete the biometric key.", e);
        }
    }
}
