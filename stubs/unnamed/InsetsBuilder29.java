/* Stands in for androidx.core's WindowInsetsCompat.Builder for API 29 (renamed); see InsetsBuilder. */
package unnamed;

public class InsetsBuilder29 extends InsetsBuilder {
    public InsetsBuilder29() {
    }

    public InsetsBuilder29(RootInsets source) {
        super(source);
    }
}
