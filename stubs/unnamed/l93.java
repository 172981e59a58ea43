/* Stands in for OkHttp's parseHexDigit: the value of a hex digit, or -1. */
package unnamed;

public final class l93 {
    private l93() {
    }

    public static int q(char c) {
        return Character.digit(c, 16);
    }
}
