/* Stands in for material3 Icon under a renamed holder (draw/icon: imageVector, contentDescription, modifier, tint, composer, changed, defaults); forwards to r41.a. */
package unnamed;

public final class IconHelper {
    private IconHelper() {
    }

    public static void draw(Object image, Object contentDescription, Object modifier, Object tint, Object composer, int changed, int defaults) {
        r41.a(image, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void icon(Object image, Object contentDescription, Object modifier, Object tint, Object composer, int changed, int defaults) {
        r41.a(image, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
