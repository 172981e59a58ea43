/* Stands in for Compose's SemanticsModifierNode under a renamed name: a modifier node that adds semantics; mergesDescendants is its merging flag. */
package unnamed;

public interface SemanticsModifier {
    boolean mergesDescendants();
}
