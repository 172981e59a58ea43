/* Stands in for Credential Manager's GetCredentialCancellationException under a renamed name. */
package unnamed;

public class SignInCancelledException extends CredentialFetchException {
    public SignInCancelledException(String message) {
        super(message);
    }
}
