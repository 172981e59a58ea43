/* Stands in for Compose's SnapshotStateMap under a renamed type name; see RevealStateMap. */
package unnamed;

public interface ScreenState extends RevealStateMap {
}
