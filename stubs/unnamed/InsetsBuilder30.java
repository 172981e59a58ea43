/* Stands in for androidx.core's WindowInsetsCompat.Builder for API 30 (renamed); see InsetsBuilder. */
package unnamed;

public class InsetsBuilder30 extends InsetsBuilder {
    public InsetsBuilder30() {
    }

    public InsetsBuilder30(RootInsets source) {
        super(source);
    }
}
