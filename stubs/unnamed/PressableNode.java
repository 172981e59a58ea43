/* Stands in for Compose's AbstractClickableNode (a modifier node that tracks its current press) under a renamed name. */
package unnamed;

public abstract class PressableNode extends ModifierNode {
    public Object pressInteraction;

    public ModifierNode getModifierNode() {
        return node;
    }
}
