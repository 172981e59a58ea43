/* Stands in for kotlin.enums.EnumEntriesList: an enum's entries as a read-only list. */
package unnamed;

public final class EnumEntriesList extends BaseList<Object> {
    private final Object[] entries;

    public EnumEntriesList(Object[] entries) {
        this.entries = entries;
    }

    @Override
    public int size() {
        return entries.length;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }
}
