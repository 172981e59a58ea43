/*
 * Time-based one-time codes (RFC 6238 over RFC 4226 HOTP): the counter is the Unix time divided by
 * the period, the HMAC of the counter is truncated dynamically and reduced to the wanted digits.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class TotpGenerator {
    private TotpGenerator() {
    }

    public static String generate(byte[] secret, long epochSeconds, int periodSeconds, int digits, OtpAlgorithm algorithm) {
        // floorDiv rounds down, so 59 seconds with a 30-second period gives counter 1.
        long counter = Math.floorDiv(epochSeconds, (long) periodSeconds);
        return hotp(secret, counter, digits, algorithm);
    }

    public static String generate(AuthenticatorRecord record, long epochSeconds) {
        // Spaces and hyphens are stripped before Base32 decoding, so "ABCD EFGH" and "ABCD-EFGH"
        // decode like "ABCDEFGH".
        byte[] secret = OtpCodec.decodeBase32(record.getSecret().replace(" ", "").replace("-", ""));
        try {
            return generate(secret, epochSeconds, record.getPeriodSeconds(), record.getDigits(), record.getAlgorithm());
        } finally {
            java.util.Arrays.fill(secret, (byte) 0);
        }
    }

    public static int secondsRemaining(long epochSeconds, int periodSeconds) {
        // floorMod keeps the result between 1 and the period: 59 seconds with a 30-second period
        // gives 1, and 60 gives 30.
        return (int) (periodSeconds - Math.floorMod(epochSeconds, (long) periodSeconds));
    }

    public static String hotp(byte[] secret, long counter, int digits, OtpAlgorithm algorithm) {
        String macName;
        switch (algorithm) {
            case SHA256:
                macName = "HmacSHA256";
                break;
            case SHA512:
                macName = "HmacSHA512";
                break;
            default:
                macName = "HmacSHA1";
                break;
        }
        byte[] hash;
        try {
            Mac mac = Mac.getInstance(macName);
            mac.init(new SecretKeySpec(secret, macName));
            // The counter goes in as 8 big-endian bytes, which is ByteBuffer's default order.
            hash = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("One-time code generation failed.", e);
        }
        // The low four bits of the last byte pick an offset from 0 to 15, so the four bytes read
        // from there fit even in a 20-byte SHA-1 result.
        int offset = hash[hash.length - 1] & 0x0F;
        // Masking the top byte with 0x7F leaves a non-negative 31-bit number.
        int binary = ((hash[offset] & 0x7F) << 24) | ((hash[offset + 1] & 0xFF) << 16) | ((hash[offset + 2] & 0xFF) << 8) | (hash[offset + 3] & 0xFF);
        int modulus = 1;
        for (int i = 0; i < digits; i++) {
            modulus *= 10;
        }
        StringBuilder code = new StringBuilder(Integer.toString(binary % modulus));
        // Short codes are left-padded with zeros: with 6 digits, a remainder of 4271 becomes
        // "004271".
        while (code.length() < digits) {
            code.insert(0, '0');
        }
        return code.toString();
    }
}
