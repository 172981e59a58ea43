/* Stands in for an R8-merged Play services Parcelable.Creator under a renamed name, chosen by kind: 3 EncryptedPayload (1 encrypted flag, 2 payload, 3 key alias). */
package unnamed;

import android.os.Parcel;
import java.util.Map;

public final class IndexedCreator implements android.os.Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 3) {
            throw new IllegalStateException("IndexedCreator kind " + kind);
        }
        Map<Integer, Object> fields = SafeParcels.read(parcel, Map.of(1, "int", 2, "bytes", 3, "string"));
        return SafeParcels.create("unnamed.EncryptedPayload", new Class<?>[] {boolean.class, byte[].class, String.class},
                ((Integer) fields.getOrDefault(1, 0)) != 0, fields.get(2), fields.get(3));
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
