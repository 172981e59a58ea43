/* Stands in for the renamed list ActionDispatcher kind 2 appends to (a snapshot state list); kind 2 is never built in the first commit. */
package unnamed;

public interface ModalState extends java.util.List<Object> {
}
