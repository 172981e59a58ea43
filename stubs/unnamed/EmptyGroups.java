/* Stands in for androidx.collection's EmptyGroup metadata (renamed). */
package unnamed;

public final class EmptyGroups {
    public static final long[] EMPTY = {0x80808080808080FFL};

    private EmptyGroups() {
    }
}
