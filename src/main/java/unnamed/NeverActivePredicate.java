/*
 * A BooleanCondition whose isVisible always returns false.
 */
package unnamed;

public final class NeverActivePredicate implements BooleanCondition {
    @Override
    public final boolean isVisible() {
        return false;
    }
}
