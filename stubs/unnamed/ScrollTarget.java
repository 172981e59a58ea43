/* Stands in for the scroll block (suspend ScrollScope.() -> Unit) under a renamed name. */
package unnamed;

public interface ScrollTarget {
}
