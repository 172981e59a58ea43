/* Stands in for SharingStarted.Eagerly / Lazily under a renamed holder. */
package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

public final class SharingPolicies {
    private SharingPolicies() {
    }

    public static final SharingPolicy EAGER = new SharingPolicy(SharingStarted.Companion.getEagerly());
    public static final SharingPolicy LAZY = new SharingPolicy(SharingStarted.Companion.getLazily());
}
