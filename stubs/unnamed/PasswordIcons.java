/* Stands in for app ComposableSingletons icon-button contents under a renamed holder; their content is not in the first commit, so they draw nothing. */
package unnamed;

public final class PasswordIcons {
    public static final ComposableBlock CLOSE_ICON = new ComposableBlock(0x7203, EmptyContent.INSTANCE, false);
    public static final ComposableBlock CHECK_ICON = new ComposableBlock(0x7204, EmptyContent.INSTANCE, false);

    private PasswordIcons() {
    }
}
