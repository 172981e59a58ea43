/* Stands in for a node with pending changes in a focus transaction (renamed): discard drops them. */
package unnamed;

public interface PendingNode {
    void discard();
}
