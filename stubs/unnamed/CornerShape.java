/* Stands in for foundation's CornerBasedShape under a renamed name; zf2 (RoundedCornerShape) implements it. */
package unnamed;

public interface CornerShape {
}
