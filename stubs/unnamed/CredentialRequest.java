/* Stands in for Credential Manager's GetCredentialRequest under a renamed name. */
package unnamed;

import java.util.List;

public class CredentialRequest {
    public final List credentialOptions;

    public CredentialRequest(List credentialOptions) {
        this.credentialOptions = credentialOptions;
    }
}
