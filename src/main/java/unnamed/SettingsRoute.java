/* The SettingsRoute route of the unlocked vault UI (see Screen). */
package unnamed;

public final class SettingsRoute implements Screen {
    public static final SettingsRoute INSTANCE = new SettingsRoute();
}
