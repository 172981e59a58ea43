/* Stands in for ComposeUiNode.Constructor under a renamed type name; UiNodeFactory implements it. */
package unnamed;

public interface ConstructorBlock extends g40 {
}
