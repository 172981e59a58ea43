/* The app's ComposableSingletons lambda for the document row's trailing icon button: the "Delete" icon (BackupScreenContent's last case). */
package unnamed;

public final class ItemRowLambdas {
    public static final cx0 iconContent = new BackupScreenContent(29);

    private ItemRowLambdas() {
    }
}
