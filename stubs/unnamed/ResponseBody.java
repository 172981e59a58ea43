/* Stands in for okhttp3.ResponseBody under the renamed name the files use; wraps a real ResponseBody. */
package unnamed;

import java.io.Closeable;
import java.io.InputStream;

import okio.BufferedSource;

public class ResponseBody implements Closeable {
    private final okhttp3.ResponseBody body;

    public ResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public long contentLength() {
        return body.contentLength();
    }

    public ByteSource source() {
        return new Source(body.source());
    }

    @Override
    public void close() {
        body.close();
    }

    private static final class Source implements ByteSource {
        private final BufferedSource source;

        Source(BufferedSource source) {
            this.source = source;
        }

        @Override
        public InputStream inputStream() {
            return source.inputStream();
        }
    }
}
