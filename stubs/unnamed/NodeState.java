/* Stands in for a focus target's state (FocusStateImpl, renamed). */
package unnamed;

public class NodeState {
}
