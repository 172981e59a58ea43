/* Stands in for Compose's MutableVector of modifier nodes under a renamed name (a growable stack). */
package unnamed;

import java.util.Arrays;

public final class NodeVector {
    private Object[] content;
    private int size;

    public NodeVector(Object[] content) {
        this.content = content;
    }

    public void add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = element;
    }

    /** Removes and returns the last element; null when empty. */
    public Object removeLast() {
        if (size == 0) {
            return null;
        }
        Object last = content[--size];
        content[size] = null;
        return last;
    }
}
