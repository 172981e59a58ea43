/* Stands in for material3 Card under a renamed holder (image: modifier, shape, colors, elevation, border, content, composer, changed, defaults); defaultImageProvider is the app's ComposableSingletons content it is given on the home list: the "Getting Started" card body (ActionButtonContent 2). */
package unnamed;

public final class ImageComposables {
    public static final Object defaultImageProvider = new AppSingleton("ActionButtonContent", 2);

    private ImageComposables() {
    }

    public static void image(Object modifier, Object shape, Object colors, Object elevation, Object border, Object content, Object composer, int changed, int defaults) {
        c8.k(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }
}
