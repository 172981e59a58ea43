/*
 * Header callback of MediaFileStore.readChunks: feeds the raw header bytes into the digest.
 */
package unnamed;

import java.security.MessageDigest;

public final class DigestFunction implements cx0 {
    public final int kind;
    public final MessageDigest digest;

    public DigestFunction(final int kind, final MessageDigest digest) {
        this.kind = kind;
        this.digest = digest;
    }

    @Override
    public final Object g(final Object headerBytes, final Object header) {
        digest.update((byte[]) headerBytes);
        return kotlin.Unit.INSTANCE;
    }
}
