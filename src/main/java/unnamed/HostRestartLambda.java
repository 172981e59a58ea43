/*
 * Reruns ComposePasswordUtils.KeyedItemsHost with the item and modifier from its last pass,
 * reusing that pass's change mask.
 */
package unnamed;

/** Restart lambda of ComposePasswordUtils.KeyedItemsHost: composes it again with the same arguments. */
public final class HostRestartLambda implements Function2 {
    private final HostItem current;
    private final UiModifier modifier;
    private final int changed;

    public HostRestartLambda(HostItem current, UiModifier modifier, int changed) {
        this.current = current;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Sets the low bit of the mask for the rerun; the force argument is ignored.
        ComposePasswordUtils.KeyedItemsHost(current, modifier, (UiComposer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
