/*
 * Stands in for Play services' AuthorizationClient (Identity.getAuthorizationClient) under a renamed
 * name. There are no Google servers here: a request for an account grants access at once, with an
 * access token made from the account name (the Drive replacement server accepts any bearer token).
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

    static String accessTokenFor(String accountName) {
        return "stand-in-token." + android.util.Base64.encodeToString(accountName.getBytes(java.nio.charset.StandardCharsets.UTF_8),
                android.util.Base64.NO_WRAP | android.util.Base64.URL_SAFE | android.util.Base64.NO_PADDING);
    }
}
