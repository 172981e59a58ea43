/* Stands in for a path through Compose runtime's source information (renamed). */
package unnamed;

public interface GroupPath {
}
