/* The OverviewScreen route of the unlocked vault UI (see Screen). */
package unnamed;

public final class OverviewScreen implements Screen {
    public static final OverviewScreen INSTANCE = new OverviewScreen();
}
