/* Stands in for material3's SnackbarHostState under a renamed name: current is the state holding the snackbar shown now (a HostItem or null). */
package unnamed;

public class HostState {
    public final fr1 current = new SnapshotMutableState(null);
}
