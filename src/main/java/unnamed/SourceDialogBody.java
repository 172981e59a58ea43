/* One of MainActivity's merged callback classes (see CapturedLambda): the restore-password dialog's confirm button ("Unlock Backup"): the password restores the chosen source file or Uri. */
package unnamed;

public final class SourceDialogBody extends CapturedLambda {
    public SourceDialogBody(Object... captured) {
        super(captured);
    }

    @Override
    protected Object accept(Object composer, Object changed) {
        com.cybedex.privatevault.v2.MainActivity activity = activity();
        TaskScope scope = (TaskScope) arg(1);
        MutableValue input = state(2);
        MutableValue error = state(3);
        MutableValue visible = state(4);
        MutableValue sourceFile = state(5);
        MutableValue sourceUri = state(6);
        BiometricPrompter host = (BiometricPrompter) arg(7);
        SingleArgCallback onPassword = chars -> {
            visible.setValue(Boolean.FALSE);
            DialogSources.open(activity, scope, sourceFile, sourceUri, host, (char[]) chars);
            return kotlin.Unit.INSTANCE;
        };
        t61.a(new SwitchTask(null, onPassword, input, error, 0), null, true, null, null, null, null, null, new ActionButtonContent(21), composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
