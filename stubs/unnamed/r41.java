/* Stands in for material3's Icon under its obfuscated holder (a/Icon: imageVector, contentDescription, modifier, tint, composer, changed, defaults). */
package unnamed;

public final class r41 {
    private r41() {
    }

    public static void a(Object image, Object contentDescription, Object modifier, Object tint, Object composer, int changed, int defaults) {
        UiNodes.icon(composer, image, contentDescription, modifier);
    }

    public static void Icon(Object image, Object contentDescription, Object modifier, Object tint, Object composer, int changed, int defaults) {
        a(image, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
