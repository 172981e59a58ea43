/* Stands in for apksig's SignatureAlgorithm: APK signing algorithm ids with their JCA names. */
package unnamed;

import android.util.Pair;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;

/**
 * Unlike apksig, each constant keeps only its id and JCA signature pair; key algorithm, content
 * digest and minimum SDK are absent.
 */
public enum SignatureAlgorithm {
    RSA_PSS_WITH_SHA256(0x0101, "SHA256withRSA/PSS", new PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, 32, 1)),
    RSA_PSS_WITH_SHA512(0x0102, "SHA512withRSA/PSS", new PSSParameterSpec("SHA-512", "MGF1", MGF1ParameterSpec.SHA512, 64, 1)),
    RSA_PKCS1_V1_5_WITH_SHA256(0x0103, "SHA256withRSA", null),
    RSA_PKCS1_V1_5_WITH_SHA512(0x0104, "SHA512withRSA", null),
    ECDSA_WITH_SHA256(0x0201, "SHA256withECDSA", null),
    ECDSA_WITH_SHA512(0x0202, "SHA512withECDSA", null),
    DSA_WITH_SHA256(0x0301, "SHA256withDSA", null),
    VERITY_RSA_PKCS1_V1_5_WITH_SHA256(0x0421, "SHA256withRSA", null),
    VERITY_ECDSA_WITH_SHA256(0x0423, "SHA256withECDSA", null),
    VERITY_DSA_WITH_SHA256(0x0425, "SHA256withDSA", null);

    public final int id;
    public final Pair jcaAlgorithmAndParams;

    SignatureAlgorithm(int id, String jcaAlgorithm, PSSParameterSpec params) {
        this.id = id;
        this.jcaAlgorithmAndParams = new Pair(jcaAlgorithm, params);
    }

    public static SignatureAlgorithm findById(int id) {
        for (SignatureAlgorithm algorithm : values()) {
            if (algorithm.id == id) {
                return algorithm;
            }
        }
        return null;
    }
}
