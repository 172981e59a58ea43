/* Stands in for the scope an InsetsWrapper is built in (renamed). */
package unnamed;

public interface InsetsHost {
}
