/* Stands in for material3's Card under a renamed holder; c8.k holds the code. */
package unnamed;

public final class CloseableKt {
    private CloseableKt() {
    }

    public static void card(Object modifier, Object shape, Object colors, Object elevation, Object border, Object content, Object composer, int changed, int defaults) {
        c8.k(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    /** Icons.AutoMirrored.Filled.ArrowBack */
    public static x41 backIcon() {
        return MaterialIcons.get("AutoMirrored.Filled.ArrowBack");
    }
}
