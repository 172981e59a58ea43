/* The text a failed record save reports: the failure's message, or its kind when it has none. */
package unnamed;

public final class ErrorText {
    private ErrorText() {
    }

    public static String messageOf(Throwable error) {
        String message = error.getMessage();
        return message != null ? message : error.getClass().getSimpleName();
    }
}
