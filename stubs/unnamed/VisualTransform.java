/* Stands in for Compose's VisualTransformation under a renamed name. */
package unnamed;

public interface VisualTransform {
}
