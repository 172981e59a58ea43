/* Stands in for Play services' Status (f the status code, g the message); j is RESULT_INTERNAL_ERROR, n RESULT_SUCCESS. Parcels as Play services writes it (1 code, 2 message). */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Map;
import unnamed.SafeParcels;

public final class Status implements Parcelable {
    public static final Status j = new Status(8);
    public static final Status n = new Status(0);

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            Map<Integer, Object> fields = SafeParcels.read(parcel, Map.of(1, "int", 2, "string"));
            return new Status((Integer) fields.getOrDefault(1, 0), (String) fields.get(2));
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    public final int f;
    public final String g;

    public Status(int statusCode, String statusMessage) {
        this.f = statusCode;
        this.g = statusMessage;
    }

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public int getStatusCode() {
        return f;
    }

    public String getStatusMessage() {
        return g;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the code and message, so no resolution PendingIntent is sent, whereas the
     * library's Status also parcels one.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcels.beginObject(parcel, 20293);
        SafeParcels.writeHeader(parcel, 1, 4);
        parcel.writeInt(f);
        SafeParcels.writeString(parcel, 2, g);
        SafeParcels.finishObject(parcel, start);
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + f + ", resolution=null, message=" + g + "}";
    }
}
