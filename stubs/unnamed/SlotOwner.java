/* Stands in for kotlinx.coroutines' AbstractSharedFlow under its renamed name: the owner of the collector slots. */
package unnamed;

public abstract class SlotOwner {
    public SlotBase[] slots;
}
