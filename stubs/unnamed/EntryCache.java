/* Stands in for an unidentified cache (renamed) an AnnotationEntry may point at. */
package unnamed;

public interface EntryCache {
}
