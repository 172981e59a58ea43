/*
 * Binder stub for the status-callback interface that hands a received Status to a TaskSource.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackStub extends BinderStub {
    public final TaskSource callback;

    public StatusCallbackStub(TaskSource callback) {
        super("com.google.android.gms.common.api.internal.IStatusCallback", 0);
        this.callback = callback;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // Only code 1 is handled. It reads the Status, requires that no unread data remains, and
        // then passes the status to setResult. Any other code returns false.
        if (code == 1) {
            Status status = (Status) ParcelCodec.readParcelable(data, Status.CREATOR);
            ParcelCodec.checkNoData(data);

            CommonHelpers.setResult(status, null, callback);
            return true;
        }
        return false;
    }
}
