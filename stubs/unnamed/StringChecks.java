/* Stands in for kotlin.text.StringsKt's isBlank/trim under the renamed holder the files use. */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Forwards blankness and trimming to Kotlin's StringsKt; the other checks call java.lang.String
 * matching directly.
 */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean sameText(String first, String second) {
        return first == null ? second == null : first.equalsIgnoreCase(second);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean endsWith(String text, String suffix) {
        return text.endsWith(suffix);
    }
}
