/* Stands in for Play services' AuthorizationResult under the renamed name the files use: an access token (code and accessToken), or a PendingIntent that asks the user for consent first. */
package unnamed;

import android.app.PendingIntent;

public final class AuthorizationResult {
    public final String accessToken;
    public final String code;
    public final PendingIntent pendingIntent;

    public AuthorizationResult(String accessToken, PendingIntent pendingIntent) {
        this.accessToken = accessToken;
        this.code = accessToken;
        this.pendingIntent = pendingIntent;
    }
}
