/*
 * Immutable pair of a position and a checked flag; the constructor takes index first, and the two
 * factories fix checked to false or true.
 */
package unnamed;

public final class IndexedFlag {
    public final boolean checked;
    public final int index;

    public IndexedFlag(int index, boolean checked) {
        this.checked = checked;
        this.index = index;
    }

    public static IndexedFlag unchecked(int i) {
        return new IndexedFlag(i, false);
    }

    public static IndexedFlag ofChecked(int i) {
        return new IndexedFlag(i, true);
    }
}
