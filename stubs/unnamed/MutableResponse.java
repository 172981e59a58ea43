/* Stands in for an unidentified mutable record (renamed) a ValueMapper fills with a wrapped source. */
package unnamed;

public class MutableResponse {
    public SourceWrapper wrapper;
}
