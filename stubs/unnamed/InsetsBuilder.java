/* Stands in for androidx.core's WindowInsetsCompat.Builder implementation base (renamed): insets by type, then build(). */
package unnamed;

public abstract class InsetsBuilder {
    public final RootInsets source;
    public final java.util.HashMap<Integer, InsetsCompat> insets = new java.util.HashMap<>();

    public InsetsBuilder() {
        this(new RootInsets());
    }

    public InsetsBuilder(RootInsets source) {
        this.source = source;
    }

    public void setInsets(int typeMask, InsetsCompat value) {
        for (int type = 1; type <= 512; type <<= 1) {
            if ((typeMask & type) != 0) {
                insets.put(type, value);
            }
        }
    }

    public RootInsets build() {
        // Ignores set insets and source, unlike androidx, whose build() includes them.
        return new RootInsets();
    }
}
