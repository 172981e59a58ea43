/*
 * Provides a read-only List base whose equals, hashCode, indexOf and lastIndexOf are built only on
 * iteration through WrappedIterator and IndexedListIterator. subList returns a WindowedList over
 * this list. Every positional mutator throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class BaseList<E> extends ReadOnlyCollectionBase<E> implements List<E> {
    public BaseList() {
    }

    @Override
    public final boolean equals(Object obj) {
        // Any List can compare equal, whatever its class, provided the elements match pairwise
        // under Equality.d.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        Collection collection = (Collection) obj;
        // Checking sizes first guarantees that otherIterator.next() never runs past the other
        // list's end inside the loop.
        if (size() != collection.size()) {
            return false;
        }
        Iterator otherIterator = collection.iterator();
        Iterator<E> ownIterator = iterator();
        while (ownIterator.hasNext()) {
            if (!Equality.d(ownIterator.next(), otherIterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Iterator<E> ownIterator = iterator();
        int hash = 1;
        while (ownIterator.hasNext()) {
            Object next = ownIterator.next();
            // Uses the usual List hash, with null counting as 0: an empty list gives 1, and a
            // one-element list whose element hashes to 5 gives 31 * 1 + 5 = 36.
            hash = (hash * 31) + (next != null ? next.hashCode() : 0);
        }
        return hash;
    }

    @Override
    public int indexOf(Object obj) {
        Iterator<E> ownIterator = iterator();
        int i = 0;
        while (ownIterator.hasNext()) {
            if (Equality.d(ownIterator.next(), obj)) {
                return i;
            }
            i++;
        }
        // Also the result for an empty list, since the loop never runs.
        return -1;
    }

    @Override
    public Iterator<E> iterator() {
        return new WrappedIterator(this);
    }

    @Override
    public int lastIndexOf(Object obj) {
        // Starts past the last element and walks backwards, so the first match found is the last
        // one in the list.
        ListIterator<E> listIterator = listIterator(size());
        while (listIterator.hasPrevious()) {
            if (Equality.d(listIterator.previous(), obj)) {
                // After previous() returns the element at index k, nextIndex() is k; for a match
                // on the final element of a three-element list that gives 2.
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public ListIterator<E> listIterator() {
        return new IndexedListIterator(this, 0);
    }

    @Override
    public List<E> subList(int i, int i2) {
        return new WindowedList(this, i, i2);
    }

    @Override
    public final void add(int i, E obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int i, Collection<? extends E> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public ListIterator<E> listIterator(int i) {
        return new IndexedListIterator(this, i);
    }

    @Override
    public final E remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final E set(int i, E obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public BaseList(int i) {
    }
}
