/*
 * Checks key wrapping and record sealing: a key derived from password, salt and KDF settings wraps
 * a CipherState. Unwrapping returns null when the key, the slot or the KDF settings differ, since
 * slot and settings enter the AAD. Record ciphertext is tied by its AAD to slot and id, and a
 * mismatch throws AEADBadTagException.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class EnvelopeCryptoTest {
    /**
     * Changing only the third value to 2 is enough to make unwrapping fail.
     */
    private static final KdfParams KDF = new KdfParams("ARGON2ID_V13", 8192, 1, 1, 0);

    private static byte[] wrap(char[] password, byte[] salt, byte[] nonce, byte[] dek) {
        byte[] kek = EnvelopeCrypto.deriveKey(password, salt, KDF, true);
        return EnvelopeCrypto.wrapKey(kek, nonce, 0, 1, KDF, new CipherState((byte) 1, (byte) 0, 10L, 20L, dek));
    }

    @Test
    public void envelopeOpensWithItsPasswordAndBindingOnly() {
        byte[] salt = EnvelopeCrypto.randomBytes(16);
        byte[] nonce = EnvelopeCrypto.randomNonce();
        byte[] dek = EnvelopeCrypto.randomBytes(32);
        // A copy goes into the wrap, so the original array is still there to compare against,
        // whatever wrapKey does with its input.
        byte[] wrapped = wrap("correct horse".toCharArray(), salt, nonce, dek.clone());
        // The wrapped envelope of this 32-byte data key is 72 bytes long.
        assertEquals(72, wrapped.length);

        byte[] kek = EnvelopeCrypto.deriveKey("correct horse".toCharArray(), salt, KDF, true);
        CipherState opened = EnvelopeCrypto.unwrapEnvelope(kek, nonce, 0, 1, KDF, wrapped);
        assertNotNull(opened);
        assertArrayEquals(dek, opened.dek);
        assertEquals(10L, opened.created);
        assertEquals(20L, opened.lastUpdated);

        byte[] wrongKek = EnvelopeCrypto.deriveKey("correct horsf".toCharArray(), salt, KDF, true);
        assertNull(EnvelopeCrypto.unwrapEnvelope(wrongKek, nonce, 0, 1, KDF, wrapped));
        assertNull("another slot changes the AAD", EnvelopeCrypto.unwrapEnvelope(kek, nonce, 1, 1, KDF, wrapped));
        assertNull("other KDF settings change the AAD",
                EnvelopeCrypto.unwrapEnvelope(kek, nonce, 0, 1, new KdfParams("ARGON2ID_V13", 8192, 2, 1, 0), wrapped));
    }

    @Test
    public void composedAndDecomposedPasswordsGiveTheSameKey() {
        byte[] salt = EnvelopeCrypto.randomBytes(16);
        // The composed é and e followed by a combining accent derive the same key; a 15-byte salt
        // is refused.
        assertArrayEquals(EnvelopeCrypto.deriveKey("caf\u00e9".toCharArray(), salt, KDF, true),
                EnvelopeCrypto.deriveKey("cafe\u0301".toCharArray(), salt, KDF, true));
        assertThrows(IllegalArgumentException.class,
                () -> EnvelopeCrypto.deriveKey("pw".toCharArray(), new byte[15], KDF, true));
    }

    @Test
    public void recordCiphertextIsBoundToSlotAndId() {
        byte[] key = EnvelopeCrypto.randomBytes(32);
        byte[] nonce = EnvelopeCrypto.randomNonce();
        byte[] sealed = EnvelopeCrypto.gcmEncrypt(key, nonce, "secret".getBytes(), EnvelopeCrypto.recordAad(0, 1, "a"));
        assertArrayEquals("secret".getBytes(), EnvelopeCrypto.gcmDecrypt(key, nonce, sealed, EnvelopeCrypto.recordAad(0, 1, "a")));
        // Sealed under record id "a", the ciphertext cannot be opened as id "b" with the same key
        // and nonce.
        assertThrows(javax.crypto.AEADBadTagException.class, () -> EnvelopeCrypto.gcmDecrypt(key, nonce, sealed, EnvelopeCrypto.recordAad(0, 1, "b")));
    }
}
