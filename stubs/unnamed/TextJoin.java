/* Stands in for an R8-outlined string template (prefix + number + suffix) under a renamed holder. */
package unnamed;

public final class TextJoin {
    private TextJoin() {
    }

    public static String wrapNumber(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
