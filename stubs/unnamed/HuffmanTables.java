/*
 * Stands in for OkHttp's HPACK Huffman tables (okhttp3.internal.http2.Huffman) under a renamed name:
 * each byte's code, and the decoding tree of BitReader nodes (an inner node holds 256 children, a
 * leaf its byte and its bit count). The codes are read from the real okhttp3 encoder: eight copies
 * of a byte fill whole bytes, so the encoded length in bytes is the code length in bits.
 */
package unnamed;

public final class HuffmanTables {
    private HuffmanTables() {
    }

    public static final int[] codes = new int[256];
    public static final BitReader root = new BitReader();

    static {
        try {
            addCodes();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void addCodes() throws java.io.IOException {
        for (int symbol = 0; symbol < 256; symbol++) {
            byte[] eight = new byte[8];
            java.util.Arrays.fill(eight, (byte) symbol);
            okio.ByteString repeated = okio.ByteString.of(eight);
            int length = okhttp3.internal.http2.Huffman.INSTANCE.encodedLength(repeated);
            okio.Buffer encoded = new okio.Buffer();
            okhttp3.internal.http2.Huffman.INSTANCE.encode(repeated, encoded);
            // The code is the first length bits; every code is 5 to 30 bits, so 4 bytes hold it.
            long first = encoded.readInt() & 0xffffffffL;
            int code = (int) (first >>> (32 - length));
            codes[symbol] = code;
            addCode(symbol, code, length);
        }
    }

    private static void addCode(int symbol, int code, int codeLength) {
        BitReader terminal = new BitReader(symbol, codeLength);
        int remaining = codeLength;
        BitReader node = root;
        while (remaining > 8) {
            remaining -= 8;
            BitReader[] children = (BitReader[]) node.source;
            int index = (code >>> remaining) & 0xff;
            if (children[index] == null) children[index] = new BitReader();
            node = children[index];
        }
        int shift = 8 - remaining;
        int start = (code << shift) & 0xff;
        java.util.Arrays.fill((BitReader[]) node.source, start, start + (1 << shift), terminal);
    }
}
