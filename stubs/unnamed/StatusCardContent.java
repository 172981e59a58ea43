/* The app's ComposableSingletons card bodies of the backup screen: content is the maintenance notice row (BackupContent 13), privacyContent the privacy notes column (BackupContent 0). */
package unnamed;

public final class StatusCardContent {
    public static final Object content = new AppSingleton("BackupContent", 13);
    public static final Object privacyContent = new AppSingleton("BackupContent", 0);

    private StatusCardContent() {
    }
}
