/* Stands in for okhttp3.ResponseBody under the renamed name the files use; wraps a real ResponseBody. */
package unnamed;

import java.io.Closeable;
import java.io.InputStream;

import okio.BufferedSource;

public class ResponseBody implements Closeable, ResponseContent {
    private final okhttp3.ResponseBody body;

    public ResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public long contentLength() {
        return body.contentLength();
    }

    public String string() throws java.io.IOException {
        return body.string();
    }

    @Override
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

        @Override
        public boolean request(long byteCount) throws java.io.IOException {
            return source.request(byteCount);
        }

        @Override
        public long read(long byteCount, Buffer2 sink) {
            try {
                byte[] bytes = new byte[(int) Math.min(byteCount, 8192L)];
                int read = source.read(bytes);
                if (read > 0) {
                    sink.write(bytes, 0, read);
                }
                return read;
            } catch (java.io.IOException e) {
                throw Source.<RuntimeException>sneakyThrow(e);
            }
        }

        @Override
        public l33 timeout() {
            // A fixed no-op timeout, where okhttp's body source reports the timeout of its own
            // call.
            return Timeout.NONE;
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        @Override
        public Buffer2 buffer() {
            // A copy of the bytes buffered so far, not okio's live buffer, so changes to it never
            // reach the source.
            byte[] bytes = source.getBuffer().snapshot().toByteArray();
            return new Buffer2().write(bytes, 0, bytes.length);
        }
    }
}
