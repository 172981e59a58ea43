/* Stands in for the kotlin KProperty references of a semantics delegate holder. */
package unnamed;

public interface PropertyRef {
}
