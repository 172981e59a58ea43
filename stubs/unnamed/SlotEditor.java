/* Stands in for Compose runtime's SlotWriter under another renamed name: the slot gap, anchors and group addresses. */
package unnamed;

public abstract class SlotEditor {
    public int insertCount;
    public int currentSlot;
    public int currentSlotEnd;
    public Object[] slots;
    public int[] groups;

    public abstract int anchorIndex(SlotAnchor anchor);

    public abstract int groupAddress(int index);

    public abstract int slotIndex(int[] groups, int address);

    public abstract void insertSlots(int size, int group);
}
