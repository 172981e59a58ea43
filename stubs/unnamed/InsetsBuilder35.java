/* Stands in for androidx.core's WindowInsetsCompat.Builder for API 35 (renamed); see InsetsBuilder. */
package unnamed;

public class InsetsBuilder35 extends InsetsBuilder {
    public InsetsBuilder35() {
    }

    public InsetsBuilder35(RootInsets source) {
        super(source);
    }
}
