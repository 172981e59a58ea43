/*
 * Value-style marker: every instance equals every other, and hashCode depends only on the class.
 */
package unnamed;

import java.util.Arrays;

public final class StatelessMarker implements id {
    @Override
    public final boolean equals(final Object o) {
        return o instanceof StatelessMarker;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { StatelessMarker.class });
    }
}
