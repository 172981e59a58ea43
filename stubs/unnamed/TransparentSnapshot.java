/* Stands in for Compose's TransparentObserverSnapshot under a renamed name: a read-only view of the parent with an extra read observer. */
package unnamed;

public class TransparentSnapshot extends StateSnapshot {
    public final long threadId = Thread.currentThread().getId();
    public ObserverFunction readObserver;

    public TransparentSnapshot(StateSnapshot parent, ObserverFunction readObserver, boolean ownsParent) {
        super(parent);
        this.readObserver = readObserver;
    }
}
