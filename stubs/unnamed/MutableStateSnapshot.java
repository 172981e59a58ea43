/* Stands in for Compose's MutableSnapshot under a renamed name (a snapshot that takes writes). */
package unnamed;

public class MutableStateSnapshot extends StateSnapshot {
    public MutableStateSnapshot(StateSnapshot parent) {
        super(parent);
    }
}
