/*
 * Stands in for the kotlin stdlib precondition helpers (require/error) that R8 merged under one
 * renamed holder.
 */
package unnamed;

public final class Checks {
    private Checks() {
    }

    public static void reject(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    public static boolean areEqual(Object first, int second) {
        return first instanceof Integer && (Integer) first == second;
    }

    /** Cache of the Filled.Schedule icon its caller builds. */
    public static VectorIcon cachedScheduleIcon;

    /** kotlin's check(false) { message }. */
    public static void failState(String message) {
        throw new IllegalStateException(message);
    }
}
