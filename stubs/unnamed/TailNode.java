/* Stands in for Compose's TailModifierNode: the fixed last node of a modifier chain. */
package unnamed;

public final class TailNode extends ModifierNode {
}
