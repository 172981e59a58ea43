/* Stands in for a Compose composition under its obfuscated name. */
package unnamed;

public interface y30 {
}
