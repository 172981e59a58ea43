/* Stands in for the source a SourceHolder keeps (renamed). */
package unnamed;

public interface m52 {
}
