/* One of MainActivity's merged callback classes (see CapturedLambda): keeps the pending cloud request and launches it through the consent launcher. */
package unnamed;

public final class PickResultHandlers extends CapturedLambda {
    public PickResultHandlers(Object... captured) {
        super(captured);
    }

    @Override
    protected Object accept(Object request) {
        state(3).setValue(request);
        ((LauncherHandle) arg(1)).launch(request);
        return kotlin.Unit.INSTANCE;
    }
}
