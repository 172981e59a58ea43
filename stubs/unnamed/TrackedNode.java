/* Stands in for a focus target node (renamed) whose committed state a focus transaction sets. */
package unnamed;

public class TrackedNode {
    public NodeState committedState;
}
