/* Stands in for Room's RoomOpenDelegate.ValidationResult; R8 merged the feedback validation's result (valid, error) into the same class. */
package unnamed;

public final class ValidationResult {
    public final boolean isValid;
    public final String expectedFoundMsg;
    /** The same values under the names the feedback validation reads. */
    public final boolean valid;
    public final String error;

    public ValidationResult(boolean isValid, String expectedFoundMsg) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
        this.valid = isValid;
        this.error = expectedFoundMsg;
    }
}
