/* Stands in for ZXing's FormatException (renamed): a shared instance without a stack trace. */
package unnamed;

public final class ValidationException extends Exception {
    private static final ValidationException INSTANCE = new ValidationException();

    private ValidationException() {
        super(null, null, false, false);
    }

    public static ValidationException create() {
        return INSTANCE;
    }
}
