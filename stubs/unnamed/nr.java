/*
 * Stands in for okhttp3.RequestBody under its obfuscated name (K writeTo, l contentLength, m contentType),
 * a holder R8 also put other statics in: u() is Icons.Filled.Delete. toRequestBody() hands the body to
 * the real okhttp3.
 */
package unnamed;

import java.io.IOException;

public abstract class nr {
    protected nr() {
    }

    public abstract void K(dt sink) throws IOException;

    public abstract long l();

    public abstract sm1 m();

    /** This body as okhttp3 writes it. */
    public final okhttp3.RequestBody toRequestBody() {
        nr body = this;
        return new okhttp3.RequestBody() {
            @Override
            public okhttp3.MediaType contentType() {
                sm1 type = body.m();
                return type == null ? null : type.mediaType;
            }

            @Override
            public long contentLength() {
                return body.l();
            }

            @Override
            public void writeTo(okio.BufferedSink sink) throws IOException {
                body.K(new dt(sink));
            }
        };
    }

    public static x41 u() {
        return MaterialIcons.get("Filled.Delete");
    }

    /** SafeParcelWriter names (SafeParcels holds them): N begin, J string list, I string, O finish. */
    public static int N(android.os.Parcel parcel, int id) {
        return SafeParcels.beginObject(parcel, id);
    }

    public static void J(android.os.Parcel parcel, int id, java.util.List value) {
        SafeParcels.writeStringList(parcel, id, value);
    }

    public static void I(android.os.Parcel parcel, int id, String value) {
        SafeParcels.writeString(parcel, id, value);
    }

    public static void O(android.os.Parcel parcel, int start) {
        SafeParcels.finishObject(parcel, start);
    }

    /** kotlin's getProgressionLastElement(start, end, step): the last value a progression from start towards end by step reaches. */
    public static int z(int start, int end, int step) {
        if (step > 0) {
            return start >= end ? end : end - differenceModulo(end, start, step);
        }
        if (step < 0) {
            return start <= end ? end : end + differenceModulo(start, end, -step);
        }
        throw new IllegalArgumentException("Step is zero.");
    }

    private static int differenceModulo(int a, int b, int c) {
        return Math.floorMod(Math.floorMod(a, c) - Math.floorMod(b, c), c);
    }

    /** javaObjectType of a class reference: the boxed class for a primitive, else the class itself. */
    public static Class x(px classReference) {
        return kotlin.jvm.JvmClassMappingKt.getJavaObjectType(kotlin.jvm.JvmClassMappingKt.getKotlinClass(classReference.a()));
    }
}
