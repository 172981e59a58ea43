/*
 * Compares two hex digests without regard to letter case, in time independent of where they differ.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;

public final class DigestCompare {
    private DigestCompare() {
    }

    public static boolean sameDigest(String first, String second) {
        if (first == null || second == null) {
            return false;
        }
        byte[] a = first.toLowerCase(Locale.ROOT).getBytes(StandardCharsets.US_ASCII);
        byte[] b = second.toLowerCase(Locale.ROOT).getBytes(StandardCharsets.US_ASCII);
        return MessageDigest.isEqual(a, b);
    }
}
