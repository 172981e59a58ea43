/* Stands in for androidx.core's WindowInsetsCompat.Builder for API 36 (renamed); see InsetsBuilder. */
package unnamed;

public class InsetsBuilder36 extends InsetsBuilder {
    public InsetsBuilder36() {
    }

    public InsetsBuilder36(RootInsets source) {
        super(source);
    }
}
