/* The record codec under the name the CSV import uses; EntrySerializer holds the code. */
package unnamed;

public final class SchemaV1 extends EntrySerializer {
    private SchemaV1() {
    }

    public static byte[] encodePayload(Timestamped item) {
        return toJsonBytes(item);
    }
}
