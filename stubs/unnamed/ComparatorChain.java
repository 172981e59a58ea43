/* Stands in for kotlin.comparisons.compareBy(vararg selectors) (renamed). */
package unnamed;

public final class ComparatorChain implements java.util.Comparator<Object> {
    public final UnaryFunction[] selectors;

    /**
     * Empty selectors are accepted, so every pair compares equal; Kotlin's compareBy throws
     * IllegalArgumentException instead.
     */
    public ComparatorChain(UnaryFunction[] selectors) {
        this.selectors = selectors;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        for (UnaryFunction selector : selectors) {
            Comparable first = (Comparable) selector.invoke(a);
            Comparable second = (Comparable) selector.invoke(b);
            int diff = first == second ? 0 : first == null ? -1 : second == null ? 1 : first.compareTo(second);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }
}
