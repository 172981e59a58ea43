/*
 * Wraps one ItemSnapshot; toString shows it as Removed[...] using the snapshot's own toString.
 */
package unnamed;

public final class RemovedItem {
    public final ItemSnapshot item;

    public RemovedItem(ItemSnapshot item) {
        this.item = item;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.item + "]";
    }
}
