/* Stands in for the string-building helpers R8 merged under one renamed holder. */
package unnamed;

public final class Formats {
    private Formats() {
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** One step of a data class hashCode over a string: (accumulated + hash) * multiplier. */
    public static int hashString(int accumulated, int multiplier, String value) {
        return (accumulated + value.hashCode()) * multiplier;
    }

    /** Reads key as a string with a default; the first argument is a value R8 passed along unused. */
    public static String stringOrDefault(String unused, org.json.JSONObject json, String key, String defaultValue) {
        return json.optString(key, defaultValue);
    }

    public static String appendInt(String prefix, int value) {
        return prefix + value;
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String toLowerCase(java.util.Locale locale, String text, java.util.Locale unused) {
        return text.toLowerCase(locale);
    }

    public static String join(String prefix, int value) {
        return prefix + value;
    }

    public static StringBuilder startBuilder(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder startWithInts(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static StringBuilder startWithLong(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    /** One step of a data class hashCode over a string: (accumulated + hash) * multiplier. */
    public static int mixString(int accumulated, int multiplier, String value) {
        return (accumulated + value.hashCode()) * multiplier;
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    public static String format(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String d(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** R8-outlined state update of a form field: the value (null-checked) goes into the field's state and the other state takes the second value. */
    public static void updateStates(Object checked, fr1 state, Object value, fr1 other, Object otherValue) {
        java.util.Objects.requireNonNull(checked);
        state.setValue(value);
        other.setValue(otherValue);
    }

    /** String.toLowerCase(locale) (the third argument is the same locale). */
    public static String lowerCase(java.util.Locale locale, String text, java.util.Locale unused) {
        return text.toLowerCase(locale);
    }
}
