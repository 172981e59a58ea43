/* Stands in for compose ui-text's StaticLayoutFactory API helpers (version-specific StaticLayout.Builder setters). */
package unnamed;

public final class LayoutApiHelper {
    private LayoutApiHelper() {
    }

    public static void configureBuilder(android.text.StaticLayout.Builder builder, int value) {
        builder.setJustificationMode(value);
    }
}
