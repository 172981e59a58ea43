/* Stands in for Compose runtime's slot-table Anchor under another renamed name. */
package unnamed;

public interface SlotAnchor {
}
