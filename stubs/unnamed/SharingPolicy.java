/* Stands in for kotlinx.coroutines.flow.SharingStarted under a renamed name; it holds the real one. */
package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

public final class SharingPolicy {
    public final SharingStarted started;

    public SharingPolicy(SharingStarted started) {
        this.started = started;
    }
}
