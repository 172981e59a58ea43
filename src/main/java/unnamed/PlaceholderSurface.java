/*
 * Final subclass of SurfaceBase that adds no members of its own.
 */
package unnamed;

public final class PlaceholderSurface extends SurfaceBase {
}
