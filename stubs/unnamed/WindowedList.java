/* Stands in for kotlin.collections.AbstractList.SubList: a read-only view of list[fromIndex, toIndex). */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

public class WindowedList<E> extends AbstractList<E> implements RandomAccess, ItemSource {
    private final List<E> list;
    private final int fromIndex;
    private final int size;

    public WindowedList(List<E> list, int fromIndex, int toIndex) {
        int listSize = list.size();
        if (fromIndex < 0 || toIndex > listSize) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + listSize);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
        this.list = list;
        this.fromIndex = fromIndex;
        this.size = toIndex - fromIndex;
    }

    @Override
    public E get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return list.get(fromIndex + index);
    }

    @Override
    public int size() {
        return size;
    }
}
