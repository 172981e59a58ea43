/* Stands in for compose ui-graphics AndroidPath under a renamed name: the platform path and the reused bounds and corner arrays. */
package unnamed;

public class PathHolder {
    public final android.graphics.Path path = new android.graphics.Path();
    public android.graphics.RectF bounds;
    public float[] corners;
}
