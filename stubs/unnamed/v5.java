/* Stands in for Compose runtime's slot-table Anchor under its obfuscated name. */
package unnamed;

public interface v5 {
}
