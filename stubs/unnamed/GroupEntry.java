/* Stands in for Compose runtime's SlotTableGroup (renamed): a group of a GroupTable at an index, read at a version. */
package unnamed;

public final class GroupEntry {
    public final GroupTable table;
    public final int group;
    public final int version;

    public GroupEntry(GroupTable table, int group, int version) {
        this.table = table;
        this.group = group;
        this.version = version;
    }
}
