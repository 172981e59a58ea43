/* The TransferScreen route of the unlocked vault UI (see Screen). */
package unnamed;

public final class TransferScreen implements Screen {
    public static final TransferScreen INSTANCE = new TransferScreen();
}
