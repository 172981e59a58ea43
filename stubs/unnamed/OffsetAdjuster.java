/* Stands in for a renamed Compose offset callback (adjust a packed offset for an item) that CloudRecoveryHelper implements. */
package unnamed;

public interface OffsetAdjuster {
    long adjust(long offset, int index, LayoutHolder holder);
}
