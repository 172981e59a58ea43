/* Stands in for apksig's SigningCertificateLineage.SigningCertificateNode: one entry of a signing lineage. */
package unnamed;

public final class SigningCertificateNode {
    public final EncodedCertificate signingCert;
    public final SignatureAlgorithm parentSigAlgorithm;
    public final SignatureAlgorithm sigAlgorithm;
    public final byte[] signature;
    public final int flags;

    public SigningCertificateNode(EncodedCertificate signingCert, SignatureAlgorithm parentSigAlgorithm,
            SignatureAlgorithm sigAlgorithm, byte[] signature, int flags) {
        this.signingCert = signingCert;
        this.parentSigAlgorithm = parentSigAlgorithm;
        this.sigAlgorithm = sigAlgorithm;
        this.signature = signature;
        this.flags = flags;
    }
}
