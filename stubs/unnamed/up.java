/* Stands in for Compose's Alignment.Vertical under its obfuscated name; BiasAlignmentValue implements it. */
package unnamed;

public interface up {
}
