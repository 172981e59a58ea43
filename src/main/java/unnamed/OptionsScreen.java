/* The OptionsScreen route of the unlocked vault UI (see Screen). */
package unnamed;

public final class OptionsScreen implements Screen {
    public static final OptionsScreen INSTANCE = new OptionsScreen();
}
