/* Stands in for Google ID's GoogleIdTokenCredential under a renamed name: id is the account e-mail. */
package unnamed;

import android.os.Bundle;

public class IdTokenCredentialData {
    static final String KEY_ID = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID";

    public final String id;

    public IdTokenCredentialData(String id) {
        this.id = id;
    }

    public static IdTokenCredentialData fromBundle(Bundle data) {
        String id = data.getString(KEY_ID);
        if (id == null) {
            throw new IllegalArgumentException("The bundle holds no Google ID token credential");
        }
        return new IdTokenCredentialData(id);
    }
}
