/*
 * Reruns PasswordOptionsPanel with the captured callback when the composer restarts it. It ignores
 * the force argument and ORs 1 into the captured changed flags.
 */
package unnamed;

/** Restart lambda of ComposePasswordUtils.PasswordOptionsPanel: composes it again with the same arguments. */
public final class OptionsRestartLambda implements Function2 {
    private final Function2 onOptionsChanged;
    private final int changed;

    public OptionsRestartLambda(Function2 onOptionsChanged, int changed) {
        this.onOptionsChanged = onOptionsChanged;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ComposePasswordUtils.PasswordOptionsPanel(onOptionsChanged, (UiComposer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
