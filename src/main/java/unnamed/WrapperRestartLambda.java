/*
 * Callback that, given a composer, calls ComposePasswordUtils.AutofillServiceWrapper again with
 * the stored host state, modifier and item content, then returns Unit.
 */
package unnamed;

/** Restart lambda of ComposePasswordUtils.AutofillServiceWrapper: composes it again with the same arguments. */
public final class WrapperRestartLambda implements Function2 {
    private final HostState hostState;
    private final UiModifier modifier;
    private final Function3 itemContent;
    private final int changed;

    public WrapperRestartLambda(HostState hostState, UiModifier modifier, Function3 itemContent, int changed, int kind) {
        this.hostState = hostState;
        this.modifier = modifier;
        this.itemContent = itemContent;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is ignored, and changed is passed on with its lowest bit set.
        ComposePasswordUtils.AutofillServiceWrapper(hostState, modifier, itemContent, (UiComposer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
