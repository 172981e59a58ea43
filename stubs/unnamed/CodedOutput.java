/* Stands in for protobuf's CodedOutputStream over an output stream (buffered) under a renamed name. */
package unnamed;

import java.io.IOException;
import java.util.logging.Logger;

public final class CodedOutput {
    public static final Logger LOGGER = Logger.getLogger(CodedOutput.class.getName());

    private final OutputSink output;
    private final byte[] buffer;
    public int position;

    public CodedOutput(OutputSink output, int bufferSize) {
        this.output = output;
        // Negative sizes pass here and the minimum is one byte; protobuf rejects negative sizes
        // and keeps at least twenty bytes.
        this.buffer = new byte[Math.max(bufferSize, 1)];
    }

    public void write(byte[] bytes) throws IOException {
        int offset = 0;
        while (offset < bytes.length) {
            if (position == buffer.length) {
                flushBuffer();
            }
            int count = Math.min(buffer.length - position, bytes.length - offset);
            System.arraycopy(bytes, offset, buffer, position, count);
            position += count;
            offset += count;
        }
    }

    public void flushBuffer() throws IOException {
        output.write(buffer, 0, position);
        position = 0;
    }
}
