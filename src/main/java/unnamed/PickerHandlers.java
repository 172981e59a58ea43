/* One of MainActivity's merged callback classes (see CapturedLambda): stores the restore password where the picked-file handler (ActionDispatcher kind 1) reads it, then opens the file picker. */
package unnamed;

public final class PickerHandlers extends CapturedLambda {
    public PickerHandlers(Object... captured) {
        super(captured);
    }

    @Override
    protected Object accept(Object password) {
        state(2).setValue(password instanceof String ? ((String) password).toCharArray() : password);
        ((LauncherHandle) arg(1)).launch(new String[] {"*/*"});
        return kotlin.Unit.INSTANCE;
    }
}
