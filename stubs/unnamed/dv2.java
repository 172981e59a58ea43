/* Stands in for kotlin.text StringsKt helpers (contains, indexOf) under an obfuscated holder. */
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
}
