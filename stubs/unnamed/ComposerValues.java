/* Stands in for Compose's Composer.Companion under the name the files use: Composer.Empty. */
package unnamed;

public final class ComposerValues {
    public static final dd empty = s30.a;

    private ComposerValues() {
    }
}
