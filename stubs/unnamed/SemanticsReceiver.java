/* Stands in for Compose's SemanticsPropertyReceiver: a semantics block sets key/value facts on it. */
package unnamed;

public interface SemanticsReceiver {
    void set(Object key, Object value);
}
