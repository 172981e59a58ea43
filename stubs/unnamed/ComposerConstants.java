/* Stands in for Compose's Composer.Companion under the name the files use: Composer.Empty. */
package unnamed;

public final class ComposerConstants {
    public static final dd EMPTY = s30.a;
    public static final dd Empty = s30.a;

    private ComposerConstants() {
    }
}
