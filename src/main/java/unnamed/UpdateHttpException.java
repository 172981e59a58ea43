/*
 * The name the manifest fetch gives HttpStatusException: a non-success HTTP status.
 */
package unnamed;

public final class UpdateHttpException extends HttpStatusException {
    public UpdateHttpException(int statusCode) {
        super(statusCode);
    }
}
