/* Stands in for okhttp3's String.toRequestBody and kotlin.io's closeFinally under the renamed holder the files use. */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class IoHelpers {
    private IoHelpers() {
    }

    public static RequestBody toRequestBody(String content, MediaType contentType) {
        return RequestBody.create(content, contentType);
    }

    /** Closes the resource; a failure to close is added to cause when there is one, else thrown. */
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
