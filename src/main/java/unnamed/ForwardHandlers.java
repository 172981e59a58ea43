/* One of MainActivity's merged callback classes (see CapturedLambda): hands the value on to the cloud screen's pick handler. */
package unnamed;

public final class ForwardHandlers extends CapturedLambda {
    public ForwardHandlers(Object... captured) {
        super(captured);
    }

    @Override
    protected Object accept(Object value) {
        return ((ValueAction) arg(2)).invoke(value);
    }
}
