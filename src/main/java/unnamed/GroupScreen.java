/* The GroupScreen route of the unlocked vault UI, with the title it shows (see TitledScreen). */
package unnamed;

public final class GroupScreen extends TitledScreen {
    public GroupScreen(String title) {
        super(title);
    }
}
