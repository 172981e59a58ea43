/* Stands in for Compose's NodeChain: the head and tail of a layout node's modifier nodes. */
package unnamed;

public final class NodeChain {
    public ModifierNode head;
    public TailNode tail;
}
