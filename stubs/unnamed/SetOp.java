/* Stands in for a ComposeUiNode setter under a renamed type name; UiNodeSetter implements it. */
package unnamed;

public interface SetOp extends zb {
}
