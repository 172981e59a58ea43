/*
 * CancellationException that carries the n33 it was created with, stored as an o81.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopeCancellationException extends CancellationException {

    /**
     * Being transient, it is skipped by serialization and reads back as null.
     */
    public final transient o81 scope;

    public ScopeCancellationException(String str, n33 scopeRef) {
        super(str);
        this.scope = scopeRef;
    }
}
