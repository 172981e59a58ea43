/* One of MainActivity's merged callback classes (see CapturedLambda): moves items (items, from, to) on the view model. */
package unnamed;

public final class ScopedTriHandlers extends CapturedLambda {
    public ScopedTriHandlers(Object... captured) {
        super(captured);
    }

    @Override
    public Object invoke(Object items, Object from, Object to) {
        activity().getViewModel().moveItems(items, from, to);
        return kotlin.Unit.INSTANCE;
    }
}
