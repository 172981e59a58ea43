/* One of MainActivity's merged callback classes (see CapturedLambda): the snapshot-password dialog's confirm button ("Download & Restore"): the typed password restores the selected cloud snapshot. */
package unnamed;

public final class CodeDialogBody extends CapturedLambda {
    public CodeDialogBody(Object... captured) {
        super(captured);
    }

    @Override
    protected Object accept(Object composer, Object changed) {
        // These indexes must follow the order in which the activity passes its captured values; a
        // shift breaks the casts.
        MutableValue input = state(3);
        MutableValue error = state(4);
        MutableValue visible = state(6);
        BiometricPrompter host = (BiometricPrompter) arg(8);
        com.cybedex.privatevault.v2.MainActivity activity = (com.cybedex.privatevault.v2.MainActivity) arg(9);
        yw0 confirm = () -> {
            String text = (String) input.getValue();
            // An empty password only sets the error, and the dialog stays open.
            if (text.isEmpty()) {
                error.setValue("Enter your restore backup password first.");
                return kotlin.Unit.INSTANCE;
            }
            // The field is emptied and the dialog hidden before the restore starts, and the
            // password is passed on as a char array.
            input.setValue("");
            visible.setValue(Boolean.FALSE);
            host.show("Downloading cloud snapshot...");
            // The snapshot and callback are passed as null here, whereas CapturedHandlers kind 4
            // passes both.
            activity.getViewModel().restoreCloudSnapshot(null, text.toCharArray(), null);
            return kotlin.Unit.INSTANCE;
        };
        t61.a(confirm, null, true, null, null, null, null, null, new ActionButtonContent(18), composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
