/* Stands in for the output stream DataStore's serializer writes to (okio's BufferedSink.outputStream()) under a renamed name. */
package unnamed;

public interface OutputSink {
    void write(byte[] buffer, int offset, int count) throws java.io.IOException;
}
