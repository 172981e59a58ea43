/* Stands in for an unidentified abstract library base class (renamed); PlaceholderSurface extends it. */
package unnamed;

public abstract class SurfaceBase {
}
