/* Stands in for apksig's GuaranteedEncodedFormX509Certificate: a certificate kept with its exact encoded bytes. */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.Arrays;

/**
 * Holds an X509Certificate rather than being one, unlike apksig's certificate class.
 */
public final class EncodedCertificate {
    public final X509Certificate certificate;
    public final byte[] encoded;

    public EncodedCertificate(X509Certificate certificate, byte[] encoded) {
        this.certificate = certificate;
        this.encoded = encoded;
    }

    public byte[] getEncoded() {
        return encoded.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EncodedCertificate && Arrays.equals(encoded, ((EncodedCertificate) other).encoded);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(encoded);
    }
}
