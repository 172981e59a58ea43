/* Stands in for a material-icons getter under a renamed holder: privacyIcon() is Icons.Filled.PrivacyTip. */
package unnamed;

/**
 * Looks up one filled icon by name and passes each Parcel writing call straight through to
 * SafeParcels.
 */
public final class SupportUtil {
    private SupportUtil() {
    }

    public static x41 privacyIcon() {
        return MaterialIcons.get("Filled.PrivacyTip");
    }

    /** SafeParcelWriter names (SafeParcels holds them). */
    public static int beginObject(android.os.Parcel parcel, int id) {
        return SafeParcels.beginObject(parcel, id);
    }

    public static void writeHeader(android.os.Parcel parcel, int id, int size) {
        SafeParcels.writeHeader(parcel, id, size);
    }

    public static void writeByteArray(android.os.Parcel parcel, int id, byte[] value) {
        SafeParcels.writeByteArray(parcel, id, value);
    }

    public static void writeString(android.os.Parcel parcel, int id, String value) {
        SafeParcels.writeString(parcel, id, value);
    }

    public static void finishObject(android.os.Parcel parcel, int start) {
        SafeParcels.finishObject(parcel, start);
    }
}
