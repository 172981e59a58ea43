/*
 * Lists the data subsets an export can cover, each paired with a fixed readable label.
 */
package unnamed;

public enum ExportScope implements ExportOptions {
    ALL_DATA("All vault data"),
    NOTES_PASSWORDS_LINKS("Notes, passwords & links"),
    NOTES_ONLY("Notes only"),
    PASSWORDS_ONLY("Passwords only"),
    MEDIA_ONLY("Photos & videos only"),
    DOCUMENTS_ONLY("Documents only");

    public final String label;

    ExportScope(String label) {
        this.label = label;
    }
}
