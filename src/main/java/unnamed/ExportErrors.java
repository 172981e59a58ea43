/*
 * Aborts a backup export with a message naming the asset: prefix + label + suffix.
 */
package unnamed;

public final class ExportErrors {
    private ExportErrors() {
    }

    public static void abort(String label, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + label + suffix);
    }
}
