/* Stands in for the renamed value ActionDispatcher kind 2 wraps in a DismissAction before appending it; kind 2 is never built in the first commit. */
package unnamed;

public interface ModalAction {
}
