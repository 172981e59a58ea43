/* Stands in for the data-class hashCode/toString helpers R8 merged under one renamed holder. */
package unnamed;

public final class DataClassSupport {
    private DataClassSupport() {
    }

    public static int hashStep(int value, int accumulated, int multiplier) {
        return (accumulated + value) * multiplier;
    }

    public static String closeString(StringBuilder builder, String last, String suffix) {
        return builder.append(last).append(suffix).toString();
    }
}
