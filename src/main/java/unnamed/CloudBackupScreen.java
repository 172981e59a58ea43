/* The CloudBackupScreen route of the unlocked vault UI (see Screen). */
package unnamed;

public final class CloudBackupScreen implements Screen {
    public static final CloudBackupScreen INSTANCE = new CloudBackupScreen();
}
