/* Stands in for an outlined string concatenation (prefix + value + suffix) under a renamed holder. */
package unnamed;

public final class TextFormat {
    private TextFormat() {
    }

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
