/* Restarts MutationPolicy.ContainerBox with the values of its last pass (the restart lambda of the text-field container). */
package unnamed;

/**
 * Holds every argument of one ContainerBox call except the composer, so that call can be run again
 * by itself when state it read changes. The fields are set once in the constructor, so each
 * restart repeats the values of the pass that created it.
 */
public final class ContainerBoxRestarter implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final MutationPolicy owner;
    private final boolean enabled;
    private final InteractionTracker interactionSource;
    private final UiModifier modifier;
    private final FieldColors colors;
    private final OutlineShape shape;
    private final float focusedThickness;
    private final float unfocusedThickness;
    private final int changed;
    private final int defaults;

    public ContainerBoxRestarter(MutationPolicy owner, boolean enabled, InteractionTracker interactionSource, UiModifier modifier,
                                 FieldColors colors, OutlineShape shape, float focusedThickness, float unfocusedThickness,
                                 int changed, int defaults) {
        this.owner = owner;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.focusedThickness = focusedThickness;
        this.unfocusedThickness = unfocusedThickness;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The changed mask is ORed with 1, so the rerun always sees bit 0 set, whatever the first
        // pass had. The defaults mask goes through as it was, so parameters left at their defaults
        // stay that way. The force argument is not read.
        owner.ContainerBox(enabled, interactionSource, modifier, colors, shape, focusedThickness, unfocusedThickness,
                (UiComposer) composer, changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
