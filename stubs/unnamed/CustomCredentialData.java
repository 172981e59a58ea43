/* Stands in for Credential Manager's CustomCredential (a type and a data bundle) under a renamed name. */
package unnamed;

import android.os.Bundle;

public class CustomCredentialData {
    public final String type;
    public final Bundle data;

    public CustomCredentialData(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }
}
