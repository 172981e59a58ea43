/* The record codec under the name the delete job uses; EntrySerializer holds the code. */
package unnamed;

public final class ItemCodec extends EntrySerializer {
    private ItemCodec() {
    }

    public static VaultItem decode(byte[] plaintextBytes) {
        return (VaultItem) decodeRecord(plaintextBytes);
    }
}
