/* Stands in for androidx.core's WindowInsetsCompat.Impl20 base (renamed): it keeps the platform insets and the compat object they belong to. */
package unnamed;

public class InsetsBase {
    public final InsetsHost host;
    public final android.view.WindowInsets insets;

    public InsetsBase(InsetsHost host, android.view.WindowInsets insets) {
        this.host = host;
        this.insets = insets;
    }
}
