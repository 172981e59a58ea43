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

    /** A new password and its confirmation: the rule above, then the two must be equal (the first commit keeps no message for a mismatch). */
    public static PasswordCheck validate(String password, String confirmation, String label) {
        PasswordCheck check = validate(label, password.toCharArray());
        if (check.valid && !password.equals(confirmation)) {
            return new PasswordCheck(false, null);
        }
        return check;
    }
}
