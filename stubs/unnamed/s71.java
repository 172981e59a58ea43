/* Stands in for kotlin.text.CharsKt under its obfuscated name: x is Char.isWhitespace(). */
package unnamed;

public final class s71 {
    private s71() {
    }

    public static boolean x(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
