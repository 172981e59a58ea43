/*
 * Password generation refused, with the reason to show.
 */
package unnamed;

public final class ErrorResult extends PasswordResult {
    public final String message;

    public ErrorResult(String message) {
        this.message = message;
    }
}
