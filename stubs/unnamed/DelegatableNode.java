/* Stands in for Compose's DelegatableNode: anything that leads to a modifier node. */
package unnamed;

public interface DelegatableNode {
}
