/*
 * Stands in for Play services' SafeParcelWriter/SafeParcelReader (the field-id parcel format of its
 * parcelables) under a renamed holder: an object is a header (0xFFFF0000 | 20293, then its length)
 * followed by fields, each a header (size << 16 | id, or 0xFFFF0000 | id and the size) and its data.
 * read() gives the fields of one object by id; create() builds a parcelable of a class from them.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SafeParcels {
    private SafeParcels() {
    }

    public static int beginObject(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginObject(parcel, id);
        parcel.writeString(value);
        finishObject(parcel, start);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        if (value == null) {
            return;
        }
        int start = beginObject(parcel, id);
        parcel.writeByteArray(value);
        finishObject(parcel, start);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value == null) {
            return;
        }
        int start = beginObject(parcel, id);
        parcel.writeBundle(value);
        finishObject(parcel, start);
    }

    public static void writeStringList(Parcel parcel, int id, List value) {
        if (value == null) {
            return;
        }
        int start = beginObject(parcel, id);
        parcel.writeStringList(value);
        finishObject(parcel, start);
    }

    /** The fields of the object at the parcel's position, by id, read as kinds[id] says ("int", "string", "bytes", "bundle", "strings"). */
    public static Map<Integer, Object> read(Parcel parcel, Map<Integer, String> kinds) {
        int header = parcel.readInt();
        int objectSize = (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
        int end = parcel.dataPosition() + objectSize;
        Map<Integer, Object> fields = new HashMap<>();
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            int id = fieldHeader & 0xFFFF;
            int size = (fieldHeader & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : fieldHeader >>> 16;
            int fieldEnd = parcel.dataPosition() + size;
            String kind = kinds.get(id);
            if ("int".equals(kind)) {
                fields.put(id, parcel.readInt());
            } else if ("string".equals(kind)) {
                fields.put(id, parcel.readString());
            } else if ("bytes".equals(kind)) {
                fields.put(id, parcel.createByteArray());
            } else if ("bundle".equals(kind)) {
                fields.put(id, parcel.readBundle(SafeParcels.class.getClassLoader()));
            } else if ("strings".equals(kind)) {
                fields.put(id, parcel.createStringArrayList());
            }
            parcel.setDataPosition(fieldEnd);
        }
        parcel.setDataPosition(end);
        return fields;
    }

    /** A new instance of className through its public constructor taking these argument types. */
    public static Object create(String className, Class<?>[] types, Object... args) {
        try {
            Constructor<?> constructor = Class.forName(className).getConstructor(types);
            return constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + className, e);
        }
    }
}
