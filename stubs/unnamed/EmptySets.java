/* Stands in for kotlin.collections.EmptySet under a renamed holder (EMPTY = the empty set). */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptySets {
    public static final Set EMPTY = Collections.emptySet();

    private EmptySets() {
    }
}
