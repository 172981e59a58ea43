/* One of MainActivity's merged callback classes (see CapturedLambda): kind 0 is the pending prompt's confirm (opens the restore-password dialog once a source is chosen), kind 1 its dismiss. */
package unnamed;

public final class PromptDialogParts extends CapturedLambda {
    public PromptDialogParts(Object... captured) {
        super(captured);
    }

    @Override
    protected Object accept(Object composer, Object changed) {
        boolean sourceReady = (Boolean) captured[0];
        com.cybedex.privatevault.v2.MainActivity activity = (com.cybedex.privatevault.v2.MainActivity) arg(1);
        if (kind() == 0) {
            MutableValue input = state(2);
            MutableValue visible = state(3);
            yw0 confirm = () -> {
                input.setValue("");
                visible.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            };
            t61.a(confirm, null, sourceReady, null, null, null, null, null, new ActionButtonContent(21), composer, 0, 0);
        } else {
            PendingPrompt prompt = (PendingPrompt) arg(4);
            yw0 dismiss = () -> {
                activity.getViewModel().dismissPrompt(prompt);
                return kotlin.Unit.INSTANCE;
            };
            t61.g(dismiss, null, true, null, null, null, null, new ActionButtonContent(9), composer, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
