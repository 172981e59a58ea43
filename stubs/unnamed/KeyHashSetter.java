/* Stands in for ComposeUiNode.SetCompositeKeyHash under a renamed name (zb is the obfuscated one); UiNodeSetter implements it. */
package unnamed;

public interface KeyHashSetter extends zb {
}
