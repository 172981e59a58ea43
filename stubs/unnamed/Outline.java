/* Stands in for Compose's Outline: the shape a node is clipped to and hit-tested against. */
package unnamed;

public abstract class Outline {
}
