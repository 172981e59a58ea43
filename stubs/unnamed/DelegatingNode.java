/* Stands in for Compose's DelegatingNode: a node that hands its work to a chain of delegates. */
package unnamed;

public abstract class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;
}
