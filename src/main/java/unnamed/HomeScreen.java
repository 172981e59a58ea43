/* The HomeScreen route of the unlocked vault UI (see Screen). */
package unnamed;

public final class HomeScreen implements Screen {
    public static final HomeScreen INSTANCE = new HomeScreen();
}
