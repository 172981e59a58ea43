/* Stands in for the base listener StateListener extends (renamed). */
package unnamed;

public interface Listener {
}
