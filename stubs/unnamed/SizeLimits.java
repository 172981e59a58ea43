/* Stands in for the constraints passed to an intrinsic measurement (renamed). */
package unnamed;

public interface SizeLimits {
}
