/* Stands in for the kotlin stdlib precondition failures (require/check/error) R8 outlined under one renamed holder. */
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failWith(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgumentText(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalStateNoMessage() {
        throw new IllegalStateException();
    }

    /** check() failing with a message R8 built from several parts. */
    public static void illegalState(String first, String... rest) {
        StringBuilder message = new StringBuilder(first);
        for (String part : rest) {
            message.append(part);
        }
        throw new IllegalStateException(message.toString());
    }
}
