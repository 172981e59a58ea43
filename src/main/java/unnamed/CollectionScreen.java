/* The CollectionScreen route of the unlocked vault UI, with the title it shows (see TitledScreen). */
package unnamed;

public final class CollectionScreen extends TitledScreen {
    public CollectionScreen(String title) {
        super(title);
    }
}
