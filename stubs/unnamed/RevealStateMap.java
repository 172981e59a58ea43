/* Stands in for Compose's SnapshotStateMap under a renamed type name (chain RevealStateMap <- ScreenState <- Tracker, all interfaces); SnapshotStateMap is the runtime class. */
package unnamed;

import java.util.Map;

public interface RevealStateMap extends Map<Object, Object> {
}
