/* The DetailScreen route of the unlocked vault UI, with the title it shows (see Screen). */
package unnamed;

public final class DetailScreen implements Screen {
    public final String title;

    public DetailScreen(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DetailScreen && java.util.Objects.equals(title, ((DetailScreen) other).title);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(title);
    }
}
