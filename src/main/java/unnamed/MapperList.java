/*
 * Keeps BaseMapper entries in a growable array, with a parallel array of packed long timestamps,
 * and exposes them as a List whose mutators all throw. append pushes an entry at topIndex, runs a
 * CancelSignal callback while that entry is on top, then moves topIndex back without shrinking
 * size. The entries above topIndex therefore stay readable until the next repack. findEarliest
 * scans exactly that leftover range, and repack and clear drop it by nulling slots and resetting
 * size to topIndex + 1.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.function.UnaryOperator;

public final class MapperList implements List, ItemSource {
    /**
     * Within this class, slots at or beyond size hold null, and slots from topIndex + 1 to size -
     * 1 hold entries left by append calls that have returned.
     */
    public Object[] elements;
    /**
     * timestamps[i] belongs to elements[i], and both arrays are always grown together so their
     * lengths match.
     */
    public long[] timestamps;
    public int size;
    /**
     * This is -1 when nothing is pushed, and append raises it only while its callback runs.
     */
    public int topIndex;
    public boolean ready;

    public MapperList() {
        elements = new Object[16];
        timestamps = new long[16];
        topIndex = -1;
        ready = true;
    }

    /**
     * 加入并指定时间戳
     */
    public final void append(BaseMapper mapper, float relative, boolean absolute, CancelSignal latch) {
        // The old top is saved so it can be restored after the callback, which makes each append a
        // push that is popped on return.
        int previous = this.topIndex;
        this.topIndex++;
        // Capacity grows by 16 rather than doubling: starting from 16 slots, a push that reaches
        // topIndex 16 copies both arrays to length 32.
        if (this.topIndex >= elements.length) {
            int newSize = elements.length + 16;
            elements = Arrays.copyOf(elements, newSize);
            timestamps = Arrays.copyOf(timestamps, newSize);
        }
        elements[topIndex] = mapper;
        timestamps[topIndex] = FlowUtils2.pack(relative, absolute);
        // repack runs before the callback so that size equals topIndex + 1 while it executes: the
        // new mapper is the last visible element and any stale entries above it are nulled.
        repack();
        latch.getValue();
        // size is left unchanged, so after return the appended entry sits above topIndex, where
        // findEarliest looks for it. If getValue throws, this restore is skipped and topIndex
        // stays one higher.
        this.topIndex = previous;
    }

    /**
     * 找出最小的时间戳；遇到高位为负且低位非零的值时立即返回
     */
    public final long findEarliest() {
        // The scan starts from a packed positive infinity with the flag false, so an empty range
        // (size equal to topIndex + 1) returns that value.
        long earliest = FlowUtils2.pack(Float.POSITIVE_INFINITY, false);
        // Only entries above the current top are scanned; for example, topIndex 1 and size 4 scan
        // indices 2 and 3.
        int i = this.topIndex + 1;
        int last = this.size + -1;
        if(i <= last) {
            while(true) {
                if(t71.s(timestamps[i], earliest) < 0) {
                    earliest = timestamps[i];
                }
                // This reads the high 32 bits of the running minimum as a float and the low 32
                // bits as an int, so it tests the minimum so far, not just the current slot.
                if(Float.intBitsToFloat((int) (earliest >> 32)) < 0.0f && (int) (4294967295L & earliest) != 0) {
                    return earliest;
                }
                if(i == last) {
                    break;
                }
                i++;
            }
        }
        return earliest;
    }

    /**
     * 清除非活跃元素
     */
    public final void repack() {
        // The slots are nulled so the array drops its references; the timestamps in those slots
        // are left as they are.
        int i = this.topIndex + 1;
        int last = this.size + -1;
        if(i <= last) {
            while(true) {
                elements[i] = null;
                if(i == last) {
                    break;
                }
                i++;
            }
        }
        // This can raise size as well as lower it: after a push, size grows to include the new
        // top, and with topIndex -1 the list becomes empty.
        this.size = this.topIndex + 1;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final boolean contains(Object element) {
        if(!(element instanceof BaseMapper)) {
            return false;
        }
        if (this.indexOf((BaseMapper) element) != -1) {
            return true;
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        return new ItemListIterator(this, 0, 7);
    }

    @Override
    public final Object[] toArray() {
        return CollectionUtils.collectionToArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CollectionUtils.collectionToArray(this, array);
    }

    @Override
    public final Object get(int index) {
        // There is no check against size: a slot at or beyond size is null and requireNonNull
        // throws, and an index past the array length throws ArrayIndexOutOfBoundsException.
        Object element = Objects.requireNonNull(this.elements[index]);
        return (BaseMapper) element;
    }

    @Override
    public final int indexOf(Object element) {
        if(element instanceof BaseMapper) {
            Object other = (BaseMapper) element;
            int last = this.size - 1;
            if(last >= 0) {
                int i = 0;
                // Equality is decided by t71.d and the first match from index 0 wins; an empty
                // list skips the loop and returns -1.
                while(!t71.d(this.elements[i], other)) {
                    if(i == last) {
                        return -1;
                    }
                    i++;
                }
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if(element instanceof BaseMapper) {
            Object other = (BaseMapper) element;
            int index = this.size + -1;
            while(-1 < index) {
                if(t71.d(this.elements[index], other)) {
                    return index;
                }
                index--;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return new ItemListIterator(this, 0, 7);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ItemListIterator(this, index, 6);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return new ItemSubList(this, fromIndex, toIndex);
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean containsAll(Collection elements) {
        for (Object element : elements) {
            // The cast runs before contains, so an element that is not a BaseMapper throws
            // ClassCastException here, while a single contains call returns false for it.
            if (!this.contains((BaseMapper) element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void replaceAll(UnaryOperator operator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void sort(Comparator c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        // Resetting topIndex first makes repack null every slot up to size - 1 and set size to 0.
        this.topIndex = -1;
        repack();
        this.ready = true;
    }
}
