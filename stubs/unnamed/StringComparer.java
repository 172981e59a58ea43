/* Stands in for kotlin.text.StringsKt's comparison and replace helpers under the renamed holder the files use. */
package unnamed;

import kotlin.text.StringsKt;

public final class StringComparer {
    private StringComparer() {
    }

    public static boolean equalsIgnoreCase(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean equalsValue(String first, String second) {
        return StringsKt.equals(first, second, false);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static boolean contains(String text, String part, boolean ignoreCase) {
        // Lowercases whole strings, while kotlin's contains compares char by char.
        return ignoreCase ? text.toLowerCase(java.util.Locale.ROOT).contains(part.toLowerCase(java.util.Locale.ROOT)) : text.contains(part);
    }

    public static boolean isBlank(String text) {
        // Java trim strips control characters, not Unicode spaces, unlike kotlin's isBlank.
        return text.trim().isEmpty();
    }

    public static CharSequence trim(String text) {
        return text.trim();
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
