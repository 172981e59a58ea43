/*
 * Parcelable result holding a status code, a result code and an extras Bundle; CREATOR is a
 * ParcelCreator of variant 15.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class StatusResult extends ParcelableBase {
    public static final Parcelable.Creator<StatusResult> CREATOR = new ParcelCreator(15);
    public final Bundle extras;
    public final int resultCode;
    public final int statusCode;

    public StatusResult(int statusCode, int resultCode, Bundle extras) {
        this.statusCode = statusCode;
        this.resultCode = resultCode;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Opens an object header, writes field 1 (status code) and field 2 (result code) each as a
        // 4-byte int behind its own field header, writes field 3 (the bundle), then closes the
        // header opened at start.
        int start = ComponentBase.beginObjectHeader(parcel, 20293);
        int i2 = this.statusCode;
        ComponentBase.writeHeader(parcel, 1, 4);
        parcel.writeInt(i2);
        int i3 = this.resultCode;
        ComponentBase.writeHeader(parcel, 2, 4);
        parcel.writeInt(i3);
        ComponentBase.writeBundle(parcel, 3, this.extras);
        ComponentBase.finishObjectHeader(parcel, start);
    }
}
