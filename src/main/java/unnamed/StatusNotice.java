/* A notice shown on the setup screen (for example a backup ready to restore). */
package unnamed;

public final class StatusNotice {
    public final String title;
    public final String message;

    public StatusNotice(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
