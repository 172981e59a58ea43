/*
 * Empties shared state when the system reports a configuration change, low memory or any trim
 * request. Each clear locks the holder, so it cannot interleave with other code that synchronizes
 * on the same holder.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class MemoryTrimCallbacks implements ComponentCallbacks2 {

    public final SharedStateHolder holder;

    public MemoryTrimCallbacks(final SharedStateHolder sharedState) {
        super();
        this.holder = sharedState;
    }

    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
        final SharedStateHolder holder = this.holder;
        synchronized (holder) {
            holder.sharedState.clear();
        }
    }

    @Override
    public final void onLowMemory() {
        final SharedStateHolder holder = this.holder;
        synchronized (holder) {
            holder.sharedState.clear();
        }
    }

    @Override
    public final void onTrimMemory(final int n) {
        final SharedStateHolder holder = this.holder;
        // The trim level n is ignored, so even the mildest trim request clears everything.
        synchronized (holder) {
            holder.sharedState.clear();
        }
    }
}
