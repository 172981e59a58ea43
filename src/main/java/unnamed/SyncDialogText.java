/* One of MainActivity's merged callback classes (see CapturedLambda): the sync-finished dialog's text: the finished sync's message. */
package unnamed;

public final class SyncDialogText extends CapturedLambda {
    public SyncDialogText(Object... captured) {
        super(captured);
    }

    @Override
    protected Object accept(Object composer, Object changed) {
        UiNodes.text(composer, String.valueOf(arg(1)), null);
        return kotlin.Unit.INSTANCE;
    }
}
