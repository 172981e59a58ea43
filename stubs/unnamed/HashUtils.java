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

    /** One step of a data class hashCode over a long: (accumulated + hash) * multiplier. */
    public static int mixLong(int accumulated, int multiplier, long value) {
        return (accumulated + Long.hashCode(value)) * multiplier;
    }

    /** One step of a data class hashCode over an int: (value + accumulated) * multiplier. */
    public static int mixInt(int value, int accumulated, int multiplier) {
        return (value + accumulated) * multiplier;
    }

    public static String appendField(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendValue(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendIntAndFinish(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendFloatAndFinish(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String p(String first, String second, String third) {
        return first + second + third;
    }

    /** applyCompositeKeyHash (see jy1.u). */
    public static void applyKeyHash(int hash, Object composer, int value, Object setter) {
        jy1.u(hash, composer, value, setter);
    }

    public static void updateCompositeKeyHash(int hash, Object composer, int value, Object setter) {
        jy1.u(hash, composer, value, setter);
    }

    public static int hashFloat(float value, int accumulated, int multiplier) {
        return (accumulated + Float.hashCode(value)) * multiplier;
    }

    public static String join(String prefix, String value) {
        return prefix + value;
    }

    /** Stores the composite key hash in its slot and writes it to the node being emitted (same as jy1.u). */
    public static void updateKeyHash(int hash, Object composer, int value, Object setter) {
        jy1.u(hash, composer, value, setter);
    }

    public static void setCompositeKeyHash(int hash, Object composer, int value, Object setter) {
        jy1.u(hash, composer, value, setter);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static void ensureKeyed(int hash, Object composer, int value, Object setter) {
        jy1.u(hash, composer, value, setter);
    }

    public static void updateCompoundKey(int hash, Object composer, int value, Object setter) {
        jy1.u(hash, composer, value, setter);
    }

    public static void updateKey(int hash, Object composer, int value, Object setter) {
        jy1.u(hash, composer, value, setter);
    }

    /** foundation text selection CrossStatus names: 1 CROSSED, 2 NOT_CROSSED, 3 COLLAPSED. */
    public static String crossStatusName(int status) {
        return status == 1 ? "CROSSED" : status == 2 ? "NOT_CROSSED" : status == 3 ? "COLLAPSED" : "null";
    }

    /** The ordinal of DataStore's PreferencesProto.Value.ValueCase with this field number (VALUE_NOT_SET, number 0, is last). */
    public static int ordinal(int valueCase) {
        return valueCase == 0 ? 8 : valueCase - 1;
    }

    /** String concatenation prefix + value (an R8-outlined string template). */
    public static String prefixed(String prefix, String value) {
        return prefix + value;
    }
}
