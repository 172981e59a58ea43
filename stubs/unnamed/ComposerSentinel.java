/* Stands in for Compose's Composer.Companion under the name the files use: Composer.Empty. */
package unnamed;

public final class ComposerSentinel {
    public static final dd EMPTY = s30.a;

    private ComposerSentinel() {
    }
}
