/* Stands in for ComposeUiNode's setters' type under the name the files use; UiNodeSetter implements it. */
package unnamed;

public interface NodeUpdater extends zb {

    /** Updater.set under this name: writes the value to the node being emitted (tm2.k). */
    static void set(Object composer, Object setter, Object value) {
        tm2.k(composer, setter, value);
    }
}
