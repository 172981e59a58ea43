/* One of MainActivity's merged callback classes (see CapturedLambda): the downloaded-backup password dialog's confirm button ("Unlock Backup"): the password decrypts the downloaded file (MainActivity.decryptFile) or the picked Uri (MainActivity.importFromUri). */
package unnamed;

public final class LinkDialogBody extends CapturedLambda {
    public LinkDialogBody(Object... captured) {
        super(captured);
    }

    @Override
    protected Object accept(Object composer, Object changed) {
        TaskScope scope = (TaskScope) arg(0);
        MutableValue input = state(3);
        MutableValue error = state(5);
        MutableValue visible = state(6);
        MutableValue sourceFile = state(8);
        MutableValue sourceUri = state(9);
        BiometricPrompter host = (BiometricPrompter) arg(10);
        com.cybedex.privatevault.v2.MainActivity activity = (com.cybedex.privatevault.v2.MainActivity) arg(11);
        SingleArgCallback onPassword = chars -> {
            visible.setValue(Boolean.FALSE);
            DialogSources.open(activity, scope, sourceFile, sourceUri, host, (char[]) chars);
            return kotlin.Unit.INSTANCE;
        };
        t61.a(new SwitchTask(null, onPassword, input, error, 0), null, true, null, null, null, null, null, new ActionButtonContent(21), composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
