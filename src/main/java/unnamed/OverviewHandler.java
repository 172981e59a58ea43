/* One of MainActivity's merged callback classes (see CapturedLambda): opens an overview entry (section, item) on the view model. */
package unnamed;

public final class OverviewHandler extends CapturedLambda {
    public OverviewHandler(Object... captured) {
        super(captured);
    }

    @Override
    protected Object accept(Object section, Object item) {
        activity().getViewModel().openOverviewItem(section, item);
        return kotlin.Unit.INSTANCE;
    }
}
