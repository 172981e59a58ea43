/* Stands in for an unidentified renamed holder of the one running job (an AtomicReference slot a new job is swapped into). */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class Holder {
    public final AtomicReference ref = new AtomicReference();
}
