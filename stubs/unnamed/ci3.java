/* Stands in for Compose's VisualTransformation under its obfuscated name (None is iy1.A; o22 is the password one). */
package unnamed;

public interface ci3 {
}
