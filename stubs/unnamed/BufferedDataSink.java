/* Stands in for okio's BufferedSink (over an HTTP/1 connection's socket) under a renamed name. */
package unnamed;

public interface BufferedDataSink extends DataSink {
    BufferedDataSink writeHexLong(long value);

    BufferedDataSink writeText(String text);
}
