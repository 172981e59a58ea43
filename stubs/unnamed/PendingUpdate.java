/* Stands in for a state holder of Room's InvalidationTracker; nothing reads it here. */
package unnamed;

public final class PendingUpdate {
}
