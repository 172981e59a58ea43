/* One of MainActivity's merged callback classes (see CapturedLambda): kind 6 is the sync-finished dialog's confirm, 7 its conflict text, 8 the update dialog's "Update now" button. */
package unnamed;

public final class PairedDialogParts extends CapturedLambda {
    public PairedDialogParts(Object... captured) {
        super(captured);
    }

    @Override
    protected Object accept(Object composer, Object changed) {
        int kind = (Integer) captured[0];
        if (kind == 7) {
            UiNodes.text(composer, String.valueOf(arg(1)), null);
            return kotlin.Unit.INSTANCE;
        }
        com.cybedex.privatevault.v2.MainActivity activity = (com.cybedex.privatevault.v2.MainActivity) arg(1);
        Object value = arg(2);
        yw0 confirm = () -> {
            if (kind == 8) {
                activity.getViewModel().startUpdate((UpdateInfo) value);
            } else {
                activity.getViewModel().acknowledgeSync(value);
            }
            return kotlin.Unit.INSTANCE;
        };
        t61.a(confirm, null, true, null, null, null, null, null, new ActionButtonContent(kind == 8 ? 8 : 16), composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
