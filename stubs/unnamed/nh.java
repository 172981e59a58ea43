/* Stands in for Compose runtime's Applier under its obfuscated name. */
package unnamed;

public interface nh {
}
