/*
 * Parsing helpers of otpauth:// URIs: percent-decoding of a path or query component, splitting a
 * raw query into parameters, and RFC 4648 Base32 for authenticator secrets.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class OtpCodec {
    private static final String BASE32_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    private OtpCodec() {
    }

    /**
     * Turns %XX escapes into raw bytes and, when plusAsSpace is set, '+' into a space; every other
     * character is re-encoded as UTF-8. The buffer is read back as UTF-8 only at the end, so
     * escaped multi-byte sequences join up: "%C3%A9" yields é.
     */
    public static String decodeComponent(String text, boolean plusAsSpace) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(text.length());
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            // A '%' without two hex digits after it is kept as typed, so "%zz" and a trailing "%4"
            // stay unchanged.
            if (c == '%' && i + 2 < text.length() && hexValue(text.charAt(i + 1)) >= 0 && hexValue(text.charAt(i + 2)) >= 0) {
                out.write(hexValue(text.charAt(i + 1)) * 16 + hexValue(text.charAt(i + 2)));
                i += 3;
            } else if (c == '+' && plusAsSpace) {
                out.write(' ');
                i++;
            } else {
                byte[] bytes = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                // A surrogate pair is encoded together so its bytes form one code point. A lone
                // high surrogate at the end is encoded alone, and getBytes turns it into '?'.
                if (Character.isHighSurrogate(c) && i + 1 < text.length()) {
                    bytes = text.substring(i, i + 2).getBytes(StandardCharsets.UTF_8);
                    i++;
                }
                out.write(bytes, 0, bytes.length);
                i++;
            }
        }
        // Escaped bytes that are not valid UTF-8 become replacement characters here rather than
        // raising an error.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Splits on '&', then at the first '='. Keys are decoded and lower-cased, so
     * "Secret=A&secret=B" gives secret=A: the first value wins. A pair without '=' maps to an
     * empty value, and empty pairs from "&&" are skipped.
     */
    public static Map<String, String> parseQuery(String rawQuery) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        if (rawQuery.isEmpty()) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq >= 0 ? pair.substring(0, eq) : pair;
            String value = eq >= 0 ? pair.substring(eq + 1) : "";
            params.putIfAbsent(decodeComponent(key, true).toLowerCase(Locale.ROOT), decodeComponent(value, true));
        }
        return params;
    }

    /**
     * Takes 5 bits per character and emits a byte whenever 8 bits are pending; leftover bits are
     * dropped. For "MY", 12 and 24 give 10 bits, which yield one byte, 0x66, with 2 bits left
     * over.
     */
    public static byte[] decodeBase32(String text) {
        String clean = text.trim().toUpperCase(Locale.ROOT);
        int end = clean.length();
        while (end > 0 && clean.charAt(end - 1) == '=') {
            end--;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(end * 5 / 8);
        int buffer = 0;
        int bits = 0;
        for (int i = 0; i < end; i++) {
            int value = BASE32_ALPHABET.indexOf(clean.charAt(i));
            // Throws on any character outside the alphabet, such as a space, a dash or an '=' that
            // is not trailing.
            if (value < 0) {
                throw new IllegalArgumentException("Invalid Base32 character.");
            }
            // Overflow of buffer only loses high bits that were already written, because the shift
            // and mask read the newest bits.
            buffer = (buffer << 5) | value;
            bits += 5;
            if (bits >= 8) {
                bits -= 8;
                out.write((buffer >> bits) & 0xFF);
            }
        }
        return out.toByteArray();
    }

    /**
     * The inverse of decodeBase32, with no '=' padding. A final partial group is filled with zero
     * bits on the right, so the byte 0x66 gives "MY".
     */
    public static String encodeBase32(byte[] data) {
        StringBuilder sb = new StringBuilder((data.length * 8 + 4) / 5);
        int buffer = 0;
        int bits = 0;
        for (byte b : data) {
            buffer = (buffer << 8) | (b & 0xFF);
            bits += 8;
            while (bits >= 5) {
                bits -= 5;
                sb.append(BASE32_ALPHABET.charAt((buffer >> bits) & 31));
            }
        }
        if (bits > 0) {
            sb.append(BASE32_ALPHABET.charAt((buffer << (5 - bits)) & 31));
        }
        return sb.toString();
    }

    private static int hexValue(char c) {
        return Character.digit(c, 16);
    }
}
