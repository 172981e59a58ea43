/* Stands in for the renamed entry ActionDispatcher kind 2 appends to its list: a kind and the action it wraps. */
package unnamed;

public final class DismissAction {
    public final int kind;
    public final ModalAction action;

    public DismissAction(int kind, ModalAction action) {
        this.kind = kind;
        this.action = action;
    }
}
