/* Text shared into the app (MainActivity.handleSendIntent): a link or a note with its title, waiting to be saved. */
package unnamed;

public final class SharedContent {
    public final long id;
    public final boolean isLink;
    public final String title;
    public final String content;
    public final String folderId;
    public final boolean saving;

    public SharedContent(long id, boolean isLink, String title, String content, String folderId, boolean saving) {
        this.id = id;
        this.isLink = isLink;
        this.title = title;
        this.content = content;
        this.folderId = folderId;
        this.saving = saving;
    }
}
