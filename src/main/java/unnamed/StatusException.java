/*
 * Turns a Play services Status into an exception by passing it to StatusException2.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusException extends StatusException2 {
    public StatusException(Status status) {
        super(status);
    }
}
