/* The TertiaryModeScreen route of the unlocked vault UI (see Screen). */
package unnamed;

public final class TertiaryModeScreen implements Screen {
    public static final TertiaryModeScreen INSTANCE = new TertiaryModeScreen();
}
