/* One of MainActivity's merged callback classes (see CapturedLambda): close actions of the edit, collection and group routes and the sync dialogs go back one route. */
package unnamed;

public final class DismissActions extends CapturedLambda {
    public DismissActions(Object... captured) {
        super(captured);
    }

    @Override
    protected Object run() {
        if (kind() == 1 || kind() == 3 || kind() == 4) {
            activity().getViewModel().navigateBack();
        }
        return kotlin.Unit.INSTANCE;
    }
}
