/* Stands in for the hashCode/toString helpers R8 merged under one renamed holder. */
package unnamed;

public final class HashUtils {
    private HashUtils() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /** One step of a data class hashCode: (value + accumulated) * multiplier. */
    public static int combine(int value, int accumulated, int multiplier) {
        return (value + accumulated) * multiplier;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }
}
