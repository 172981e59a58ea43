/* Stands in for androidx.core's WindowInsetsCompat.Builder for API 34 (renamed); see InsetsBuilder. */
package unnamed;

public class InsetsBuilder34 extends InsetsBuilder {
    public InsetsBuilder34() {
    }

    public InsetsBuilder34(RootInsets source) {
        super(source);
    }
}
