/* Stands in for Play services' ApiException under a renamed name (status; message "code: text" as StatusException2 builds it). */
package unnamed;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(status.f + ": " + (status.g == null ? "" : status.g));
        this.status = status;
    }
}
