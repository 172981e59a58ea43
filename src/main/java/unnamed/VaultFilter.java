/*
 * Predicate deciding whether a vault item passes a filter.
 */
package unnamed;

public interface VaultFilter {

    boolean matches(VaultItem item);
}
