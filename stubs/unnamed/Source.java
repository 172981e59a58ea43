/* Stands in for an unidentified source type (renamed) a ValueMapper wraps. */
package unnamed;

public interface Source {
}
