/* The record-id check the restore validation runs before an id names a payload file; Checksums holds it. */
package unnamed;

public final class RecordIds {
    private RecordIds() {
    }

    public static void requireSafe(String id) {
        Checksums.requireSafeId(id);
    }
}
