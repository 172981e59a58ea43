/* Stands in for androidx.core's WindowInsetsCompat.Builder for API Legacy (renamed); see InsetsBuilder. */
package unnamed;

public class InsetsBuilderLegacy extends InsetsBuilder {
    public InsetsBuilderLegacy() {
    }

    public InsetsBuilderLegacy(RootInsets source) {
        super(source);
    }
}
