/* Stands in for a renamed source of pointer events (a multi-state holder of kind 1 keeps it). */
package unnamed;

public interface EventSource {
}
