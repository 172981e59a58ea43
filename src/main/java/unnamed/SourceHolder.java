/*
 * Pairs a fixed m52 source with an initially empty AtomicReference that can be set later from any
 * thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SourceHolder {
    public final AtomicReference actual;
    public final m52 source;

    public SourceHolder(m52 source) {
        this.source = source;
        this.actual = new AtomicReference<>();
    }
}
