/* A route of the unlocked vault UI that is only its title (see Screen): routes of one class with one title are equal. */
package unnamed;

public abstract class TitledScreen implements Screen {
    public final String title;

    protected TitledScreen(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && java.util.Objects.equals(title, ((TitledScreen) other).title);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(title);
    }
}
