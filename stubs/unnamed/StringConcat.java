/* Stands in for an outlined string concatenation (prefix + int) under a renamed holder. */
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String withInt(String prefix, int value) {
        return prefix + value;
    }
}
