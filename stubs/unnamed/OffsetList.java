/* Stands in for kotlin.sequences.DropSequence (renamed): the items with the first offset ones skipped. */
package unnamed;

public class OffsetList {
    public final Iterable items;
    public final int offset;

    public OffsetList(Iterable items, int offset) {
        this.items = items;
        this.offset = offset;
    }
}
