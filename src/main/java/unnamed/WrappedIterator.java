/*
 * Read-only iterator over one of three sources chosen by the constructor: an indexed BaseList, an
 * object array, or another iterator whose first offset elements are skipped. The kind field picks
 * the branch in every method. Position is an index for the first two kinds but a count of elements
 * still to skip for the third, and remove always throws.
 */
package unnamed;

import java.util.Iterator;

public class WrappedIterator implements Iterator, ItemSource {
    public final int kind;
    public final Object source;
    public int position;

    public WrappedIterator(BaseList baseList) {
        this.kind = 0;
        this.source = baseList;
    }

    public WrappedIterator(Object[] objArr) {
        this.kind = 1;
        objArr.getClass();
        this.source = objArr;
    }

    // Skips the first offset elements of the wrapped collection lazily.
    public WrappedIterator(OffsetList offsetList) {
        this.kind = 2;
        // Only the inner iterator is kept, and position starts at the offset. For example, offset
        // 2 over a, b, c makes the first hasNext or next discard a and b, leaving position 0, so
        // next returns c.
        this.source = offsetList.items.iterator();
        this.position = offsetList.offset;
    }

    @Override
    public final boolean hasNext() {
        Iterator item;
        switch (this.kind) {
            case 0:
                return this.position < ((BaseList) this.source).size();
            case 1:
                return this.position < ((Object[]) this.source).length;
            default:
                item = (Iterator) this.source;
                // If the source has fewer elements than the offset, skipping stops at its end, the
                // leftover count stays in position, and hasNext returns false.
                while (this.position > 0 && item.hasNext()) {
                    item.next();
                    this.position--;
                }
                return item.hasNext();
        }
    }

    @Override
    public final Object next() {
        Object obj = null;
        Iterator item;
        switch (this.kind) {
            case 0:
                if (hasNext()) {
                    obj = ((BaseList) this.source).get(this.position++);
                } else {
                    Logger2.noSuchElement();
                }
                return obj;
            case 1:
                try {
                    obj = ((Object[]) this.source)[this.position++];
                } catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                    // Undoes the increment so position never passes the array length after an
                    // out-of-range call.
                    this.position--;
                    ErrorReporter.noSuchElement(arrayIndexOutOfBoundsException.getMessage());
                }
                return obj;
            default:
                item = (Iterator) this.source;
                while (this.position > 0 && item.hasNext()) {
                    item.next();
                    this.position--;
                }
                return item.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
