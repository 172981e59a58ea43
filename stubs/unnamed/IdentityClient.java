/*
 * Stands in for Play services' AuthorizationClient (Identity.getAuthorizationClient) under a renamed
 * name. There are no Google servers here: the first request for an account asks for consent (a
 * PendingIntent to the consent screen, which the phone answers with the account as the extra
 * "authAccount"); once granted (kept on the device as the account's user data GRANT), a request
 * gets access at once, with a fresh access token that this stand-in records for the account (the Drive replacement server asks it
 * whose a bearer token is; expireTokens makes every token issued so far expire, as Google's do).
 */
package unnamed;

import android.content.Context;
import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.common.api.Status;

public class IdentityClient {
    public final Context context;
    public final IdentityOptions options;

    public IdentityClient(Context context, IdentityOptions options) {
        this.context = context;
        this.options = options;
    }

    public PlayTask authorize(AuthorizationRequest request) {
        if (request.account == null) {
            return PlayTask.failure(new ApiException(new Status(4, "SIGN_IN_REQUIRED")));
        }
        android.accounts.Account account = new android.accounts.Account(request.account.name, "com.google");
        if (!"granted".equals(android.accounts.AccountManager.get(context).getUserData(account, GRANT))) {
            android.content.Intent consent = new android.content.Intent(CONSENT).putExtra("authAccount", account.name);
            return PlayTask.success(new AuthorizationResult(null, android.app.PendingIntent.getActivity(context, 0, consent, android.app.PendingIntent.FLAG_IMMUTABLE)));
        }
        return PlayTask.success(new AuthorizationResult(accessTokenFor(request.account.name), null));
    }

    public static final String CONSENT = "com.google.android.gms.auth.api.identity.CONSENT";
    static final String GRANT = "drive.appdata";

    /** The consent screen granted the account access. */
    static void granted(String accountName) {
        android.accounts.AccountManager.get(android.app.ActivityThread.currentApplication())
                .setUserData(new android.accounts.Account(accountName, "com.google"), GRANT, "granted");
    }

    private static final java.util.Map<String, String> TOKENS = new java.util.concurrent.ConcurrentHashMap<>();

    public static String accessTokenFor(String accountName) {
        String token = "ya29.stand-in." + java.util.UUID.randomUUID();
        TOKENS.put(token, accountName);
        return token;
    }

    /** The account an unexpired token was issued for, or null. */
    public static String accountOf(String token) {
        return TOKENS.get(token);
    }

    public static void expireTokens() {
        TOKENS.clear();
    }
}
