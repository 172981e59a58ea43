/*
 * The outcome of a password rule check: whether the password may be used and, if not, the message
 * to show.
 */
package unnamed;

public final class PasswordCheck {
    public final boolean valid;
    public final String message;

    public PasswordCheck(boolean valid, String message) {
        this.valid = valid;
        this.message = message;
    }

    public boolean isValid() {
        return valid;
    }

    public boolean getOk() {
        return valid;
    }
}
