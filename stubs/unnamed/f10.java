/* Stands in for foundation's ColumnScope under its obfuscated name; UiNodes.Scope.INSTANCE is the receiver. */
package unnamed;

public interface f10 {
}
