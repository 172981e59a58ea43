/* Stands in for kotlinx.coroutines.channels.BufferOverflow under a renamed holder. */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class OverflowMode {
    private OverflowMode() {
    }

    public static final BufferOverflow SUSPEND = BufferOverflow.SUSPEND;
}
