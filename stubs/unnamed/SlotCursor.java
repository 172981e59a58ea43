/* Stands in for androidx.collection's scatter iterator cursor (renamed): the index of the slot last yielded. */
package unnamed;

public class SlotCursor {
    public int current = -1;
}
