/*
 * Computes how many bytes a String takes in UTF-8 without encoding it, and chooses an encoder
 * implementation once, when the class loads.
 */
package unnamed;

public abstract class Utf8Length {
    public static final NodeUtils implementation;

    static {
        // UtfEncoder(1) is chosen only when Platform reports unsafe access and aligned access and
        // the OS is not Android; otherwise UtfEncoder(0) is used.
        implementation = (!Platform.hasUnsafe || !Platform.hasAlignedAccess || Os.isAndroid())
                ? new UtfEncoder(0)
                : new UtfEncoder(1);
    }

    public static int encodedLength(String s) {
        int length = s.length();
        int flags = 0;
        // Skip the leading ASCII run, one byte per char
        while (flags < length && s.charAt(flags) < '\u0080') {
            flags++;
        }
        int result = length;
        while (flags < length) {
            char c = s.charAt(flags);
            if (c < '\u0800') {
                // (127 - c) >>> 31 gives 1 when c is 128 or more and 0 otherwise. For example, c =
                // 233 gives 127 - 233 = -106, whose sign bit is 1, so the char counts as two
                // bytes.
                result += (127 - c) >>> 31;
                flags++;
            } else {
                // From here on, chars of three bytes or surrogate pairs may occur
                int len = s.length();
                int chars = 0;
                while (flags < len) {
                    char c2 = s.charAt(flags);
                    if (c2 < '\u0800') {
                        chars += (127 - c2) >>> 31;
                    } else {
                        // Adds 2 to the one byte already counted per char, making three bytes. For
                        // a surrogate pair, the two chars counted in length plus these 2 make four
                        // bytes, and the low surrogate is skipped.
                        chars += 2;
                        if ('\uD800' <= c2 && c2 <= '\uDFFF') {
                            int codePoint = Character.codePointAt(s, flags);
                            if (codePoint < 65536) {
                                // A lone surrogate makes codePointAt return the char itself, which
                                // is below 65536, so the string is rejected.
                                throw new UnpairedSurrogateException(flags, len);
                            }
                            flags++;
                        }
                    }
                    flags++;
                }
                result += chars;
                break;
            }
        }
        // If the count passes Integer.MAX_VALUE it wraps to a negative number and drops below
        // length. Adding 2^32 restores the true count for the message.
        if (result < length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (result + 4294967296L));
        }
        return result;
    }
}
