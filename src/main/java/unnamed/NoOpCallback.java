/*
 * Node whose configure step leaves the configuration unchanged.
 */
package unnamed;

public final class NoOpCallback extends BaseModifierNode implements ConfigurableNode {
   // Intentionally does nothing.
   @Override
   public final void configure(NodeConfiguration configuration) {
   }
}
