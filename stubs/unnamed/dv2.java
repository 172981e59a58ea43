/* Stands in for kotlin.text StringsKt helpers (contains, indexOf, isBlank, trim, substringAfter) under an obfuscated holder. */
package unnamed;

public final class dv2 {
    private dv2() {
    }

    public static boolean C(CharSequence text, char c) {
        return text.toString().indexOf(c) >= 0;
    }

    public static int F(CharSequence text, char c, int startIndex, int mask) {
        return text.toString().indexOf(c, startIndex);
    }

    /** isBlank */
    public static boolean I(CharSequence text) {
        return text.toString().trim().isEmpty();
    }

    /** trim: the text without leading and trailing whitespace (kotlin's isWhitespace). */
    public static CharSequence V(CharSequence text) {
        int start = 0;
        int end = text.length() - 1;
        while (start <= end && isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end >= start && isWhitespace(text.charAt(end))) {
            end--;
        }
        return text.subSequence(start, end + 1);
    }

    private static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /** substringAfter(delimiter), the whole text when the delimiter is missing */
    public static String S(String text, String delimiter) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, text);
    }
}
