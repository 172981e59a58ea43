/* One of MainActivity's merged callback classes (see CapturedLambda): closes the detail route. */
package unnamed;

public final class DetailActions extends CapturedLambda {
    public DetailActions(Object... captured) {
        super(captured);
    }

    @Override
    protected Object run() {
        activity().getViewModel().navigateBack();
        return kotlin.Unit.INSTANCE;
    }
}
