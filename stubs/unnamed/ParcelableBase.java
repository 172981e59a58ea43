/* Stands in for Play services' AbstractSafeParcelable under a renamed name (f1 is another name of it). */
package unnamed;

public abstract class ParcelableBase implements android.os.Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
