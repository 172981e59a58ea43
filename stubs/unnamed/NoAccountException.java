/* Stands in for Credential Manager's NoCredentialException under a renamed name. */
package unnamed;

public class NoAccountException extends CredentialFetchException {
    public NoAccountException(String message) {
        super(message);
    }
}
