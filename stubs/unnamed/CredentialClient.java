/*
 * Stands in for Credential Manager (getCredential) under a renamed name. There is no account picker
 * here: a Google ID request is answered with the first Google account on the device (AccountManager,
 * type "com.google"), as a Google ID token credential whose id is the account name; with no such
 * account it fails as Credential Manager does.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;

public final class CredentialClient {
    private CredentialClient() {
    }

    public static CredentialResponse fetch(Context context, CredentialRequest request) throws CredentialFetchException {
        boolean googleId = false;
        for (Object option : request.credentialOptions) {
            googleId |= option instanceof GoogleIdRequestOption;
        }
        if (!googleId) {
            throw new CredentialFetchException("No supported credential option");
        }
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        if (accounts.length == 0) {
            throw new NoAccountException("No credentials available");
        }
        Bundle data = new Bundle();
        data.putString(IdTokenCredentialData.KEY_ID, accounts[0].name);
        return new CredentialResponse(new CustomCredentialData("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL", data));
    }
}
