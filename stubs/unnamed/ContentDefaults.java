/* Stands in for material3 chip/tab content defaults under a renamed holder: the label padding. */
package unnamed;

public final class ContentDefaults {
    public static final FixedPadding LABEL_PADDING = new FixedPadding(8f, 0f, 8f, 0f);

    private ContentDefaults() {
    }
}
