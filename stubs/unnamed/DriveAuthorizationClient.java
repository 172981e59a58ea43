/*
 * Stands in for Play services' AuthorizationClient under a second renamed name (IdentityClient holds
 * the client): getAuthorizationResult reads the result of the consent screen from its result intent.
 * The stand-in consent result carries the account as the extra "authAccount"; a missing intent is the
 * user backing out (status 16). A result for an account records the grant, so later requests need no consent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.Status;

public class DriveAuthorizationClient extends IdentityClient {
    public DriveAuthorizationClient(Context context, IdentityOptions options) {
        super(context, options);
    }

    public static AuthorizationResult getAuthorizationResult(Intent data) throws AuthorizationException {
        if (data == null) {
            throw new AuthorizationException(new Status(16, "CANCELED"));
        }
        String account = data.getStringExtra("authAccount");
        if (account == null) {
            throw new AuthorizationException(new Status(8, "INTERNAL_ERROR"));
        }
        granted(account);
        return new AuthorizationResult(accessTokenFor(account), null);
    }
}
