/* The InfoScreen route of the unlocked vault UI, with the title it shows (see Screen). */
package unnamed;

public final class InfoScreen implements Screen {
    public final String title;

    public InfoScreen(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InfoScreen && java.util.Objects.equals(title, ((InfoScreen) other).title);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(title);
    }
}
