/* A route that opens one vault item by its id (see Screen); ActionHandler hands one to its callback when an item row is tapped. */
package unnamed;

public abstract class ItemEvent implements Screen {
    public final String id;

    protected ItemEvent(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && java.util.Objects.equals(id, ((ItemEvent) other).id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(getClass().getName(), id);
    }
}
