/* The PrimaryModeScreen route of the unlocked vault UI (see Screen). */
package unnamed;

public final class PrimaryModeScreen implements Screen {
    public static final PrimaryModeScreen INSTANCE = new PrimaryModeScreen();
}
