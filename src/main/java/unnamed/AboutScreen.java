/* The AboutScreen route of the unlocked vault UI (see Screen). */
package unnamed;

public final class AboutScreen implements Screen {
    public static final AboutScreen INSTANCE = new AboutScreen();
}
