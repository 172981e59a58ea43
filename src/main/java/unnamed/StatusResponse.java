/*
 * Parcelable response that carries an entry list and an optional error message; its status depends
 * on whether the message is present.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public final class StatusResponse extends f1 implements ce2 {
    public static final Parcelable.Creator<StatusResponse> CREATOR = new u3(20);
    public final List entries;
    public final String errorMessage;

    public StatusResponse(ArrayList entries, String errorMessage) {
        this.entries = entries;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Status a() {
        // A non-null errorMessage selects Status.j; null selects Status.n.
        return this.errorMessage != null ? Status.j : Status.n;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Fields 1 and 2 are written between nr.N and nr.O, and nr.O receives the start position
        // that nr.N returned.
        int headerStart = nr.N(dest, 20293);
        nr.J(dest, 1, this.entries);
        nr.I(dest, 2, this.errorMessage);
        nr.O(dest, headerStart);
    }
}
