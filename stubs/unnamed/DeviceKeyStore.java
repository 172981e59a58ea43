/*
 * Stands in for the device's Android Keystore, the "AndroidKeyStore" security provider (Robolectric
 * has none): a KeyStore of secret keys by alias and an AES KeyGenerator that takes the
 * KeyGenParameterSpec's alias and size and keeps the key it makes under that alias, in memory, as
 * the hardware would keep it. The phone installs it (install); nothing here asks for the biometric.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class DeviceKeyStore extends Provider {
    /**
     * Keys live only in this process's memory, shared by all Store instances, and vanish when it
     * ends, unlike the device keystore.
     */
    static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    public DeviceKeyStore() {
        super("AndroidKeyStore", "1.0", "Android Keystore stand-in");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    /** Puts this stand-in in place of any earlier one (an earlier copy may come from another class loader). */
    public static void install() {
        Provider installed = Security.getProvider("AndroidKeyStore");
        if (installed != null && installed.getClass() == DeviceKeyStore.class) {
            return;
        }
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new DeviceKeyStore());
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            // Gives a plain SecretKeySpec whose getEncoded exposes the key bytes, unlike the
            // device keystore; the password is ignored.
            return KEYS.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // The current time on each call, not when the key was stored.
            return KEYS.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            KEYS.put(alias, key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            KEYS.put(alias, new SecretKeySpec(key, "AES"));
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException("Only secret keys are kept");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }

    public static final class Generator extends KeyGeneratorSpi {
        private String alias;
        private int bits = 256;
        private SecureRandom random = new SecureRandom();

        @Override
        protected void engineInit(SecureRandom random) {
            throw new UnsupportedOperationException("A KeyGenParameterSpec names the key");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Only alias and size are read; purposes, block modes and user-authentication rules in
            // the spec are not enforced, unlike the device keystore.
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            if (spec.getKeySize() > 0) {
                bits = spec.getKeySize();
            }
            if (random != null) {
                this.random = random;
            }
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new UnsupportedOperationException("A KeyGenParameterSpec names the key");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            byte[] material = new byte[bits / 8];
            random.nextBytes(material);
            SecretKey key = new SecretKeySpec(material, "AES");
            KEYS.put(alias, key);
            return key;
        }
    }
}
