/* Stands in for kotlin.text's startsWith(prefix, ignoreCase) under another renamed holder; StringComparer holds it. */
package unnamed;

public final class StringPrefixes {
    private StringPrefixes() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringComparer.startsWith(text, prefix, ignoreCase);
    }
}
