/* The app's ComposableSingletons parts of the passwords search field: the "Search services, usernames..." placeholder and the search icon (ButtonLabelLambda 17 and 19). */
package unnamed;

public final class SearchFieldParts {
    public static final ComposableBlock placeholder = new ComposableBlock(-2, new AppSingleton("ButtonLabelLambda", 17), false);
    public static final ComposableBlock leadingIcon = new ComposableBlock(-2, new AppSingleton("ButtonLabelLambda", 19), false);

    private SearchFieldParts() {
    }
}
