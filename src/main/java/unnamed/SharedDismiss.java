/* Dismisses the shared-content dialog: drops the pending SharedContent from the view model's state. */
package unnamed;

public final class SharedDismiss extends CapturedLambda {
    public SharedDismiss(Object... captured) {
        super(captured);
    }

    @Override
    protected Object run() {
        activity().getViewModel().dismissSharedContent((SharedContent) arg(0));
        return kotlin.Unit.INSTANCE;
    }
}
