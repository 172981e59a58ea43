/*
 * Parcelable holding a payload byte array, a key alias and a flag that marks them as encrypted.
 * Equality and hashing compare the array contents rather than the array identity, and
 * writeToParcel emits the three values as numbered fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

public final class EncryptedPayload extends ParcelableBase {
    public static final Parcelable.Creator<EncryptedPayload> CREATOR = new IndexedCreator(3);

    public final boolean encrypted;

    public final byte[] payload;

    public final String keyAlias;

    public EncryptedPayload(boolean encrypted,
              byte[] payload,
              String keyAlias) {
        // Only an encrypted payload requires a non-null payload and key alias; an unencrypted one
        // may carry nulls.
        if (encrypted) {
            CommonUtil.requireNonNull(payload);
            CommonUtil.requireNonNull(keyAlias);
        }
        this.encrypted = encrypted;
        this.payload = payload;
        this.keyAlias = keyAlias;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EncryptedPayload)) return false;

        EncryptedPayload other = (EncryptedPayload) obj;

        return encrypted == other.encrypted &&
                Arrays.equals(payload, other.payload) &&
        Objects.equals(keyAlias, other.keyAlias);

    }

    @Override
    public final int hashCode() {
        int result = Objects.hash(encrypted, keyAlias);
    // Objects.hash covers the flag and alias, and Arrays.hashCode adds the payload contents, so
    // two equal instances hash alike.
    return 31 * result + Arrays.hashCode(payload);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SupportUtil.beginObject(dest, 20293);
        // Field 1 is written as a header followed by a raw int, 1 for encrypted and 0 otherwise.
        // Fields 2 and 3 follow, and finishObject closes the object begun at start.
        SupportUtil.writeHeader(dest, 1, 4);
        dest.writeInt((encrypted ? 1 : 0));
        SupportUtil.writeByteArray(dest, 2, payload);
        SupportUtil.writeString(dest, 3, keyAlias);
        SupportUtil.finishObject(dest, start);
    }

}
