/* Stands in for an unidentified condition interface (renamed) under its two method names; matches and isVisible answer the same question. */
package unnamed;

public interface BooleanCondition {
    default boolean matches() {
        return isVisible();
    }

    default boolean isVisible() {
        return matches();
    }
}
