/* Stands in for an unidentified library interface (renamed): what an Identifiable binds to. */
package unnamed;

public interface BindTarget {
}
