/* The AccountScreen route of the unlocked vault UI (see Screen). */
package unnamed;

public final class AccountScreen implements Screen {
    public static final AccountScreen INSTANCE = new AccountScreen();
}
