/* A question the view model asks the user (MainActivity's prompt dialog): its title, text, and whether it needs a source file. */
package unnamed;

public final class PendingPrompt {
    public final String title;
    public final String message;
    public final boolean needsSource;

    public PendingPrompt(String title, String message, boolean needsSource) {
        this.title = title;
        this.message = message;
        this.needsSource = needsSource;
    }

    public boolean needsSource() {
        return needsSource;
    }
}
