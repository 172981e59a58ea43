/* The app's ComposableSingletons lambdas of the notes search field: the placeholder and the search icon (VaultScreenLambda2 8 and 9). */
package unnamed;

public final class NotesSearchSingletons {
    public static final o20 placeholder = new ComposableBlock(-1, new VaultScreenLambda2(8), false);
    public static final o20 leadingIcon = new ComposableBlock(-1, new VaultScreenLambda2(9), false);

    private NotesSearchSingletons() {
    }
}
