/* Stands in for Compose's Composer.Companion under the name the files use: Composer.Empty. */
package unnamed;

public final class ComposerDefaults {
    public static final dd Empty = s30.a;

    private ComposerDefaults() {
    }
}
