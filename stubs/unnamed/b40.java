/* Stands in for Compose runtime's RememberManager under its obfuscated name. */
package unnamed;

public interface b40 {
}
