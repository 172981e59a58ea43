/* Stands in for an R8-merged holder of Compose ui functions under a renamed name: clip(modifier, shape) and the icon of the settings privacy row (its vector is not in the first commit). */
package unnamed;

public final class GraphicsUtils {
    private GraphicsUtils() {
    }

    public static ElementModifier clip(ap1 modifier, Object shape) {
        return zk3.p(modifier, shape);
    }

    public static x41 privacyIcon() {
        return MaterialIcons.get("GraphicsUtils.privacyIcon");
    }
}
