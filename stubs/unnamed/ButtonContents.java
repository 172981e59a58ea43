/* Stands in for the app ComposableSingletons labels of the sync dialogs' buttons (VaultActionHandler kinds 24, 25 and the default); the first commit keeps none of their content, so they draw nothing. */
package unnamed;

public final class ButtonContents {
    public static final Object primaryLabel = EmptyContent.INSTANCE;
    public static final Object secondaryLabel = EmptyContent.INSTANCE;
    public static final Object tertiaryLabel = EmptyContent.INSTANCE;

    private ButtonContents() {
    }
}
