/* Stands in for a renamed lazy-layout index lookup (indexOf an item) that CloudRecoveryHelper implements. */
package unnamed;

public interface ListIndexer {
    int indexOf(Object item);
}
