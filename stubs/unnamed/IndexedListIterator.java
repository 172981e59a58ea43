/* Stands in for kotlin.collections.AbstractList.ListIteratorImpl: a read-only ListIterator over a list by index. */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public class IndexedListIterator<E> implements ListIterator<E>, ItemSource {
    private final List<E> list;
    private int index;

    public IndexedListIterator(List<E> list, int index) {
        int size = list.size();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        this.list = list;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--index);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(E element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(E element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
