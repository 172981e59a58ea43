/* One of MainActivity's merged callback classes (see CapturedLambda): dismisses the update dialog for this update. */
package unnamed;

public final class UpdateActions extends CapturedLambda {
    public UpdateActions(Object... captured) {
        super(captured);
    }

    @Override
    protected Object run() {
        activity().getViewModel().dismissUpdate((UpdateInfo) arg(1));
        return kotlin.Unit.INSTANCE;
    }
}
