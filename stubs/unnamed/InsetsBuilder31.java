/* Stands in for androidx.core's WindowInsetsCompat.Builder for API 31 (renamed); see InsetsBuilder. */
package unnamed;

public class InsetsBuilder31 extends InsetsBuilder {
    public InsetsBuilder31() {
    }

    public InsetsBuilder31(RootInsets source) {
        super(source);
    }
}
