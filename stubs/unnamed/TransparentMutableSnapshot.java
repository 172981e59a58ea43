/* Stands in for Compose's TransparentObserverMutableSnapshot under a renamed name: the parent's state with extra observers, owned by the thread that made it. */
package unnamed;

public class TransparentMutableSnapshot extends MutableStateSnapshot {
    public final long threadId = Thread.currentThread().getId();
    public ObserverFunction readObserver;
    public ObserverFunction writeObserver;

    public TransparentMutableSnapshot(MutableStateSnapshot parent, ObserverFunction readObserver, ObserverFunction writeObserver,
                                      boolean mergeParentObservers, boolean ownsParent) {
        super(parent);
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }
}
