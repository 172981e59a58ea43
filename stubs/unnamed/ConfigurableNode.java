/* Stands in for androidx.compose.ui.node.SemanticsModifierNode (renamed): applySemantics is configure. */
package unnamed;

public interface ConfigurableNode {
    void configure(NodeConfiguration configuration);
}
