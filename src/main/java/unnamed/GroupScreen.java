/* The GroupScreen route of the unlocked vault UI, with the title it shows (see Screen). */
package unnamed;

public final class GroupScreen implements Screen {
    public final String title;

    public GroupScreen(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GroupScreen && java.util.Objects.equals(title, ((GroupScreen) other).title);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(title);
    }
}
