/* Stands in for ComposeUiNode.Constructor under the name the files use; UiNodeFactory implements it. */
package unnamed;

public interface NodeConstructor extends g40 {
}
