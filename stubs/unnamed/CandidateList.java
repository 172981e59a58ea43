/* Stands in for compose's MutableVector of scroll capture candidates (renamed): items and size. */
package unnamed;

public final class CandidateList {
    public Object[] items;
    public int size;

    public CandidateList(Object[] items) {
        this.items = items;
    }

    public void add(Object item) {
        if (size == items.length) {
            items = java.util.Arrays.copyOf(items, size * 2 + 1);
        }
        items[size++] = item;
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
