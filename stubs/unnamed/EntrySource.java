/* Stands in for an unidentified source (renamed) an AnnotationEntry comes from. */
package unnamed;

public interface EntrySource {
}
