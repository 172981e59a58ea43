/* Opens MainActivity's link (backup password) dialog: clears its error and text and shows it. */
package unnamed;

public final class LinkStateHandlers extends CapturedLambda {
    public LinkStateHandlers(Object... captured) {
        super(captured);
    }

    @Override
    protected Object accept(Object value) {
        state(0).setValue(null);
        state(1).setValue("");
        state(2).setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
