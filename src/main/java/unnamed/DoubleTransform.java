/*
 * Single-method interface mapping one double to another double.
 */
package unnamed;

public interface DoubleTransform {
    double transform(double p0);
}
