/* Stands in for an R8-merged Play services Parcelable.Creator under a renamed name, chosen by kind: 15 StatusResult (1 status code, 2 result code, 3 extras). */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import java.util.Map;

public final class ParcelCreator implements android.os.Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 15) {
            throw new IllegalStateException("ParcelCreator kind " + kind);
        }
        Map<Integer, Object> fields = SafeParcels.read(parcel, Map.of(1, "int", 2, "int", 3, "bundle"));
        return SafeParcels.create("unnamed.StatusResult", new Class<?>[] {int.class, int.class, Bundle.class},
                fields.getOrDefault(1, 0), fields.getOrDefault(2, 0), fields.get(3));
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
