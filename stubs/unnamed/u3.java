/* Stands in for an R8-merged Parcelable.Creator (renamed) with a kind: 12 MutableFloatState, 20 StatusResponse (Play services: 1 entries, 2 error message). */
package unnamed;

public final class u3 implements android.os.Parcelable.Creator {
    public final int kind;

    public u3(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(android.os.Parcel parcel) {
        switch (kind) {
            case 12:
                return new MutableFloatState(parcel.readFloat());
            case 20: {
                java.util.Map<Integer, Object> fields = SafeParcels.read(parcel, java.util.Map.of(1, "strings", 2, "string"));
                Object entries = fields.get(1);
                return SafeParcels.create("unnamed.StatusResponse", new Class<?>[] {java.util.ArrayList.class, String.class},
                        entries == null ? new java.util.ArrayList<String>() : entries, fields.get(2));
            }
            default:
                throw new IllegalStateException("u3 kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 12:
                return new MutableFloatState[size];
            // Kinds other than 12 get a plain Object array here, whereas a real Parcelable.Creator
            // returns an array of its own type.
            default:
                return new Object[size];
        }
    }
}
