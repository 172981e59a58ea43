/*
 * The outcome of generating a password: PasswordResultSuccess or ErrorResult.
 */
package unnamed;

public abstract class PasswordResult {
    protected PasswordResult() {
    }
}
