/* Stands in for ComposeUiNode's setters' type under the name the files use; UiNodeSetter implements it. */
package unnamed;

public interface NodeSetter extends zb {
}
