/* Stands in for Compose's Alignment.Horizontal under a renamed name; BiasAlignmentValue implements it. */
package unnamed;

public interface HorizontalAlignment {
}
