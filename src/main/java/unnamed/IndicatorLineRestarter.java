/* Restarts MutationPolicy.IndicatorLine with the values of its last pass. */
package unnamed;

/**
 * Replays owner.IndicatorLine on request, so the captured modifier, thickness and color must be
 * the values that pass drew with.
 */
public final class IndicatorLineRestarter implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final MutationPolicy owner;
    private final UiModifier modifier;
    private final float thickness;
    /**
     * Passed through as the raw long it was captured as.
     */
    private final long color;
    private final int changed;

    public IndicatorLineRestarter(MutationPolicy owner, UiModifier modifier, float thickness, long color, int changed) {
        this.owner = owner;
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Sets the low bit of the captured mask for the rerun; force is unused.
        owner.IndicatorLine(modifier, thickness, color, (UiComposer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
