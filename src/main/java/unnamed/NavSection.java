/*
 * Lists five navigation sections, each with the display label given to its constructor.
 */
package unnamed;

public enum NavSection {
    HOME("Home"),
    NOTES("Notes"),
    PASSWORDS("Passwords"),
    MEDIA("Media"),
    SETTINGS("Settings");
    
    public final String label;

    private NavSection(String str) {
        this.label = str;
    }
}
