/*
 * The AES-256-GCM helpers of the media file store; the work is EnvelopeCrypto's.
 */
package unnamed;

/**
 * Holds no state; each method forwards to EnvelopeCrypto or the MediaFileStore singleton.
 */
public final class MediaCipher {
    private MediaCipher() {
    }

    public static byte[] randomBytes(final int n) {
        return EnvelopeCrypto.randomBytes(n);
    }

    /**
     * The same nonce and AAD must be passed to decrypt, or the GCM tag check fails.
     */
    public static byte[] encrypt(final byte[] key, final byte[] nonce, final byte[] plaintext, final byte[] aad) {
        return EnvelopeCrypto.gcmEncrypt(key, nonce, plaintext, aad);
    }

    public static byte[] decrypt(final byte[] key, final byte[] nonce, final byte[] ciphertext, final byte[] aad) {
        return EnvelopeCrypto.gcmDecrypt(key, nonce, ciphertext, aad);
    }

    /**
     * Reads and decrypts a whole stored media file; mediaId and slot are passed through unchanged
     * to MediaFileStore.
     */
    public static byte[] decryptFile(final java.io.File file, final String mediaId, final int slot, final byte[] mediaKey) {
        return MediaFileStore.INSTANCE.decryptToBytes(file, mediaId, slot, mediaKey);
    }

    /**
     * Takes the stored thumbnail bytes as a single array and lets MediaFileStore split and decrypt
     * them for that media id and slot.
     */
    public static byte[] decryptBytes(final byte[] nonceConcatCiphertextTag, final String mediaId, final int slot, final byte[] mediaKey) {
        return MediaFileStore.INSTANCE.decryptThumbnail(nonceConcatCiphertextTag, mediaId, slot, mediaKey);
    }

    /** EnvelopeCrypto.gcmDecrypt, declaring the tag failure that it throws for a wrong key. */
    public static byte[] gcmDecryptChecked(final byte[] key, final byte[] nonce, final byte[] ciphertext, final byte[] aad) throws javax.crypto.AEADBadTagException {
        // Declaring the checked exception lets callers write catch (AEADBadTagException) around
        // this call, which Java rejects as unreachable when the called method does not declare it.
        return EnvelopeCrypto.gcmDecrypt(key, nonce, ciphertext, aad);
    }
}
