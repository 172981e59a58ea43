/*
 * The rule every vault, decoy and backup password must meet: at least 12 characters.
 */
package unnamed;

public final class PasswordValidator {
    public static final int MIN_LENGTH = 12;

    public static PasswordCheck validate(String label, char[] password) {
        if (password.length < MIN_LENGTH) {
            return new PasswordCheck(false, label + " must contain at least " + MIN_LENGTH + " characters.");
        }
        return new PasswordCheck(true, null);
    }

    public static PasswordCheck check(String label, char[] password) {
        return validate(label, password);
    }
}
