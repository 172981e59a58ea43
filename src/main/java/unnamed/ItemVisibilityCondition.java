/*
 * Boolean condition that asks the checker whether the item at a fixed index is visible. It reads
 * the item from holder.value each time matches runs, so that value must be an Item by then.
 */
package unnamed;

public final class ItemVisibilityCondition implements BooleanCondition {
    public final ItemVisibilityChecker checker;
    public final int index;
    public final ImportTarget holder;

    public ItemVisibilityCondition(ItemVisibilityChecker itemVisibilityChecker, ImportTarget importTarget, int index) {
        this.checker = itemVisibilityChecker;
        this.holder = importTarget;
        this.index = index;
    }

    @Override // unnamed.BooleanCondition
    public final boolean matches() {
        return this.checker.isVisible((Item) this.holder.value, this.index);
    }
}
