/* Stands in for OkHttp's HPACK header entry (okhttp3.internal.http2.Header) under a renamed name: name, value and its table size (32 + both lengths). */
package unnamed;

public final class HpackEntry {
    public final ByteString name;
    public final ByteString value;
    public final int size;

    public HpackEntry(ByteString name, ByteString value) {
        this.name = name;
        this.value = value;
        this.size = 32 + name.bytes.size() + value.bytes.size();
    }
}
