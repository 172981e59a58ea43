/* One of MainActivity's merged callback classes (see CapturedLambda): the account route's three-value result goes to the view model. */
package unnamed;

public final class ActivityTriHandlers extends CapturedLambda {
    public ActivityTriHandlers(Object... captured) {
        super(captured);
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        activity().getViewModel().onAccountResult(first, second, third);
        return kotlin.Unit.INSTANCE;
    }
}
