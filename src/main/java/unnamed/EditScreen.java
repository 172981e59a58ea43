/* The EditScreen route of the unlocked vault UI, with the title it shows (see Screen). */
package unnamed;

public final class EditScreen implements Screen {
    public final String title;

    public EditScreen(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EditScreen && java.util.Objects.equals(title, ((EditScreen) other).title);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(title);
    }
}
