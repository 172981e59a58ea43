/* Stands in for Compose runtime's SlotTable (renamed): the group array (5 ints a group), its version and whether a writer is open. The stand-in composer keeps its own groups, so this one is not filled. */
package unnamed;

public class GroupTable {
    public int[] groups = new int[0];
    public int version;
    public boolean writerActive;
}
