/* Stands in for Compose's Alignment.Horizontal under its obfuscated name; BiasAlignmentValue implements it. */
package unnamed;

public interface tp {
}
