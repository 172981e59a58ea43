/*
 * Bundles a key and value with their EntrySource; only rank and cache can change after
 * construction.
 */
package unnamed;

public final class AnnotationEntry {
    public EntryCache cache;
    public final EntrySource source;
    public final Object key;
    public final Object value;
    public int rank;

    public AnnotationEntry(EntrySource source, int rank, Object key, Object value) {
        this.source = source;
        this.key = key;
        this.value = value;
        this.rank = rank;
    }
}
