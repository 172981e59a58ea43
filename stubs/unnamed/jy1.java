/* Stands in for the data-class hashCode step for a boolean field, under an obfuscated name. */
package unnamed;

public final class jy1 {
    private jy1() {
    }

    public static int k(int accumulated, int multiplier, boolean value) {
        return (accumulated + Boolean.hashCode(value)) * multiplier;
    }

    /** Stores the composite key hash in its slot and writes it to the node being emitted. */
    public static void u(int hash, Object composer, int value, Object setter) {
        ComposerImpl c = (ComposerImpl) composer;
        c.updateRememberedValue(hash);
        c.apply(value, (kotlin.jvm.functions.Function2) setter);
    }

    public static String q(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** String concatenation (a + b). */
    public static String o(String first, String second) {
        return first + second;
    }

    /** String concatenation (a + b + c). */
    public static String p(String first, String second, String third) {
        return first + second + third;
    }

    /** prefix + first + middle + second, as kotlin's string templates build it. */
    public static String m(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }
}
