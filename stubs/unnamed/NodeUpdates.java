/* Stands in for Compose's Updater.set under a renamed holder; tm2.k. */
package unnamed;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(Object composer, Object setter, Object value) {
        tm2.k(composer, setter, value);
    }
}
