/* A record named by its id, as handed to callbacks that act on one record. */
package unnamed;

public final class RecordRef {
    public final String id;

    public RecordRef(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RecordRef && id.equals(((RecordRef) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "RecordRef(id=" + id + ")";
    }
}
