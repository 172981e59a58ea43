/* The SecondaryModeScreen route of the unlocked vault UI (see Screen). */
package unnamed;

public final class SecondaryModeScreen implements Screen {
    public static final SecondaryModeScreen INSTANCE = new SecondaryModeScreen();
}
