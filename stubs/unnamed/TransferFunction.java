/* Stands in for compose's DoubleFunction transfer function of an RGB color space (renamed). */
package unnamed;

public interface TransferFunction {
    double apply(double value);
}
