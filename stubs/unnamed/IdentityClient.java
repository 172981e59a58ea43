/*
 * Stands in for Play services' AuthorizationClient (Identity.getAuthorizationClient) under a renamed
 * name. There are no Google servers here: a request for an account grants access at once, with a
 * fresh access token that this stand-in records for the account (the Drive replacement server asks it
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
        return PlayTask.success(new AuthorizationResult(accessTokenFor(request.account.name), null));
    }

    private static final java.util.Map<String, String> TOKENS = new java.util.concurrent.ConcurrentHashMap<>();

    static String accessTokenFor(String accountName) {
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
