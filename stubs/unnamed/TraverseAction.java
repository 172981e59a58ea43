/* Stands in for Compose's TraversableNode.Companion.TraverseDescendantsAction. */
package unnamed;

public enum TraverseAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
