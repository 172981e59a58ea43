/* Stands in for foundation's RowScope under its obfuscated name; UiNodes.Scope.INSTANCE is the receiver. */
package unnamed;

public interface hg2 {
}
