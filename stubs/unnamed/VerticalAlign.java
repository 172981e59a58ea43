/* Stands in for a Compose Alignment under a renamed type name; BiasAlignmentValue implements it. */
package unnamed;

public interface VerticalAlign {
}
