/* Stands in for foundation's LazyItemScope under its obfuscated name; UiNodes.Scope.INSTANCE is the receiver. */
package unnamed;

public interface lc1 {
}
