/* Stands in for the ComposeUiNode setters' type ((node, value) -> Unit) under its obfuscated name. */
package unnamed;

public interface zb extends Function2 {
}
