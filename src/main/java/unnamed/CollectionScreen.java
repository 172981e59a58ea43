/* The CollectionScreen route of the unlocked vault UI, with the title it shows (see Screen). */
package unnamed;

public final class CollectionScreen implements Screen {
    public final String title;

    public CollectionScreen(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CollectionScreen && java.util.Objects.equals(title, ((CollectionScreen) other).title);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(title);
    }
}
