/* The record codec under the name the document import uses; EntrySerializer holds the code. */
package unnamed;

public final class CborSerializer extends EntrySerializer {
    private CborSerializer() {
    }

    public static byte[] encode(Timestamped item) {
        return toJsonBytes(item);
    }
}
