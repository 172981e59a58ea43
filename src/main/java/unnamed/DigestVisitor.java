/*
 * Chunk visitor of MediaFileStore.readChunks: feeds each chunk header and its ciphertext into the
 * digest, so the result is the SHA-256 of the file as stored.
 */
package unnamed;

import java.security.MessageDigest;

public final class DigestVisitor implements hx0 {
    public final MessageDigest digest;

    public DigestVisitor(final MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public final Object a(final Object index, final Object header, final Object isLast, final Object plainLen, final Object chunkHeader, final Object ciphertextWithTag, final Object plaintext) {
        digest.update((byte[]) chunkHeader);
        digest.update((byte[]) ciphertextWithTag);
        return kotlin.Unit.INSTANCE;
    }
}
