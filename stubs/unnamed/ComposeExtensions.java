/* Stands in for material3 Icon under a renamed holder (showIcon: imageVector, contentDescription, modifier, tint, composer, changed, defaults); forwards to r41.a. */
package unnamed;

public final class ComposeExtensions {
    private ComposeExtensions() {
    }

    public static void showIcon(Object image, Object contentDescription, Object modifier, Object tint, Object composer, int changed, int defaults) {
        r41.a(image, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
