/* Stands in for OkHttp's Hpack.STATIC_HEADER_TABLE under a renamed name: the 61 static entries of RFC 7541, read from the real okhttp3. */
package unnamed;

public final class StaticTable {
    private StaticTable() {
    }

    public static final HpackEntry[] entries = staticEntries();

    private static HpackEntry[] staticEntries() {
        okhttp3.internal.http2.Header[] table = okhttp3.internal.http2.Hpack.INSTANCE.getSTATIC_HEADER_TABLE();
        HpackEntry[] entries = new HpackEntry[table.length];
        for (int i = 0; i < table.length; i++) {
            entries[i] = new HpackEntry(new ByteString(table[i].name), new ByteString(table[i].value));
        }
        return entries;
    }
}
