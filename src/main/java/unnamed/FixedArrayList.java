/*
 * Exposes a fixed ListItem array as a random-access list on top of BaseList: size and positional
 * reads go straight to the array, so the length never changes, and the lookup methods forward only
 * ListItem arguments to the base searches.
 */
package unnamed;

import java.util.RandomAccess;

public final class FixedArrayList extends BaseList implements RandomAccess {
    public final ListItem[] values;
    public final int[] indices;

    public FixedArrayList(final ListItem[] values, final int[] indices) {
        super();
        this.values = values;
        this.indices = indices;
    }

    @Override
    public final int size() {
        return this.values.length;
    }

    @Override
    public final boolean contains(final Object element) {
        // Anything that is not a ListItem, null included, is reported as absent without running
        // the base search; indexOf and lastIndexOf answer -1 the same way.
        boolean b = element instanceof ListItem;
        if (b) {
            return super.contains(((ListItem) element));
        }
        return false;
    }

    @Override
    public final Object get(final int index) {
        return this.values[index];
    }

    @Override
    public final int indexOf(final Object element) {
        if (element instanceof ListItem) {
            return super.indexOf(((ListItem) element));
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(final Object element) {
        boolean b = element instanceof ListItem;
        if (b) {
            return super.lastIndexOf(((ListItem) element));
        }
        return -1;
    }
}
