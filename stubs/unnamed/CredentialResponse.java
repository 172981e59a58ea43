/* Stands in for Credential Manager's GetCredentialResponse under a renamed name. */
package unnamed;

public class CredentialResponse {
    public final Object credential;

    public CredentialResponse(Object credential) {
        this.credential = credential;
    }
}
