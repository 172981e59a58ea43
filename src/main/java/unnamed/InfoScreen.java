/* The InfoScreen route of the unlocked vault UI, with the title it shows (see TitledScreen). */
package unnamed;

public final class InfoScreen extends TitledScreen {
    public InfoScreen(String title) {
        super(title);
    }
}
