/* Stands in for Credential Manager's GetCredentialException under a renamed name. */
package unnamed;

public class CredentialFetchException extends Exception {
    public CredentialFetchException(String message) {
        super(message);
    }
}
