/* Stands in for Play services' ApiException under a second renamed name (the exception the consent result throws). */
package unnamed;

import com.google.android.gms.common.api.Status;

public class AuthorizationException extends ApiException {
    public AuthorizationException(Status status) {
        super(status);
    }
}
