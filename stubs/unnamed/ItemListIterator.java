/* Stands in for compose ui's HitTestResult iterator (renamed): a read-only list iterator over a MapperList from index; IndexedListIterator holds the code. */
package unnamed;

public final class ItemListIterator extends IndexedListIterator<Object> {
    public ItemListIterator(java.util.List list, int index, int defaultsMask) {
        super(list, index);
    }
}
