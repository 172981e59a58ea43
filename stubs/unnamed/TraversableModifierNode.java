/* Stands in for Compose's TraversableNode (a node found by its traverse key) under a renamed name. */
package unnamed;

public interface TraversableModifierNode {
    Object traverseKey();
}
