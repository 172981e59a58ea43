/* Stands in for kotlin's EmptyList under a renamed holder: EMPTY is the empty list. */
package unnamed;

public final class EmptyDefaults {
    public static final java.util.List EMPTY = java.util.Collections.emptyList();

    private EmptyDefaults() {
    }
}
