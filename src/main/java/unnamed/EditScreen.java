/* The EditScreen route of the unlocked vault UI, with the title it shows (see TitledScreen). */
package unnamed;

public final class EditScreen extends TitledScreen {
    public EditScreen(String title) {
        super(title);
    }
}
