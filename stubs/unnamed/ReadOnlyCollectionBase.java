/* Stands in for kotlin.collections.AbstractCollection: a read-only Collection built on size() and iterator(). */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ReadOnlyCollectionBase<E> implements Collection<E>, ItemSource {
    protected ReadOnlyCollectionBase() {
    }

    @Override
    public boolean contains(Object element) {
        for (E item : this) {
            if (java.util.Objects.equals(item, element)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean containsAll(Collection<?> elements) {
        for (Object element : elements) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public Object[] toArray() {
        // Sizes the array by size() alone, so an iterator that yields more elements than size()
        // throws ArrayIndexOutOfBoundsException and one that yields fewer leaves null slots at the
        // end; Kotlin's own collection-to-array copes with either by growing or trimming the
        // result.
        Object[] result = new Object[size()];
        int i = 0;
        for (E item : this) {
            result[i++] = item;
        }
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T[] toArray(T[] array) {
        Object[] values = toArray();
        if (array.length < values.length) {
            return (T[]) Arrays.copyOf(values, values.length, array.getClass());
        }
        System.arraycopy(values, 0, array, 0, values.length);
        if (array.length > values.length) {
            array[values.length] = null;
        }
        return array;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[");
        Iterator<E> iterator = iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            builder.append(item == this ? "(this Collection)" : String.valueOf(item));
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }

    @Override
    public boolean add(E element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection<? extends E> elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection<?> elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection<?> elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
