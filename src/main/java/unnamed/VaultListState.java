/* The passwords list's screen state: the search query, the selected ids and an optional status line. */
package unnamed;

import java.util.Set;

public final class VaultListState {
    public final String query;
    public final Set selectedIds;
    public final StatusMessage statusMessage;

    public VaultListState(String query, Set selectedIds, StatusMessage statusMessage) {
        this.query = query;
        this.selectedIds = selectedIds;
        this.statusMessage = statusMessage;
    }
}
