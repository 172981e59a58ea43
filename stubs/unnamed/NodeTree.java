/* Stands in for the compose owner's semantics tree (renamed): its root nodes. */
package unnamed;

public interface NodeTree {
    java.util.List<LayoutNode> roots();
}
