/* Stands in for ComposeUiNode.Constructor under a renamed name (g40 is the obfuscated one); UiNodeFactory implements it. */
package unnamed;

public interface NodeFactory extends g40 {
    NodeFactory instance = UiNodeFactory.INSTANCE;
}
