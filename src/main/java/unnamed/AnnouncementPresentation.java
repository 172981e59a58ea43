/*
 * How an announcement is shown: as a banner or as a dialog.
 */
package unnamed;

public enum AnnouncementPresentation {
    BANNER("banner"),
    DIALOG("dialog");

    public final String key;

    AnnouncementPresentation(String key) {
        this.key = key;
    }
}
