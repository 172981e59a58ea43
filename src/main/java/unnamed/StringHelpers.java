/* Stands in for kotlin.text helpers under a renamed holder: trim, isBlank, take, and the mime-type normalisation of Intent.normalizeMimeType. */
package unnamed;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static CharSequence trim(CharSequence text) {
        return text.toString().trim();
    }

    /**
     * Unlike trim, a null text counts as blank, and so does text of only whitespace such as "  ".
     */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    /**
     * Returns the text itself when it already fits, so take("abcdef", 3) gives "abc" and
     * take("ab", 3) gives "ab".
     */
    public static String take(String text, int count) {
        return text.length() <= count ? text : text.substring(0, count);
    }

    public static String normalizeMimeType(String type) {
        return android.content.Intent.normalizeMimeType(type);
    }

    public static boolean contains(String text, String part) {
        return text.contains(part);
    }

    /**
     * Both sides are lower-cased with Locale.ROOT, so the match does not change with the device
     * language; with ignoreCase false this is plain contains.
     */
    public static boolean containsIgnoringCase(String text, String part, boolean ignoreCase) {
        return ignoreCase ? text.toLowerCase(java.util.Locale.ROOT).contains(part.toLowerCase(java.util.Locale.ROOT)) : text.contains(part);
    }
}
