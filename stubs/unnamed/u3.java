/* Stands in for an R8-merged Parcelable.Creator (renamed) with a kind: 12 MutableFloatState. */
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
            default:
                throw new IllegalStateException("u3 kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 12:
                return new MutableFloatState[size];
            default:
                return new Object[size];
        }
    }
}
