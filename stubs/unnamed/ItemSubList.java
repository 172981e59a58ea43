/* Stands in for compose ui's HitTestResult sub-list (renamed): a read-only view of a range of a list. */
package unnamed;

public final class ItemSubList extends java.util.AbstractList<Object> implements ItemSource {
    private final java.util.List list;
    private final int fromIndex;
    private final int toIndex;

    public ItemSubList(java.util.List list, int fromIndex, int toIndex) {
        this.list = list;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override
    public Object get(int index) {
        return list.get(fromIndex + index);
    }

    @Override
    public int size() {
        return toIndex - fromIndex;
    }
}
