/* The DetailScreen route of the unlocked vault UI, with the title it shows and the item it opens (a note's editor: the note, or a new note's draft). */
package unnamed;

public final class DetailScreen extends TitledScreen {
    public final VaultItem item;

    public DetailScreen(String title) {
        this(title, null);
    }

    public DetailScreen(String title, VaultItem item) {
        super(title);
        this.item = item;
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && java.util.Objects.equals(idOf(item), idOf(((DetailScreen) other).item));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(title, idOf(item));
    }

    private static String idOf(VaultItem item) {
        return item == null ? null : item.getId();
    }
}
