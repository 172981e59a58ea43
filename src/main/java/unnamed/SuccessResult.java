/*
 * The generator's name for a successful result: a PasswordResultSuccess.
 */
package unnamed;

public final class SuccessResult extends PasswordResultSuccess {
    public SuccessResult(String password, int poolSize, double entropy, String description) {
        super(password, poolSize, entropy, description);
    }
}
