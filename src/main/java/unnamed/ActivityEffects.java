/* One of MainActivity's merged callback classes (see CapturedLambda): loads the preview of a media item (item, size) on the view model. */
package unnamed;

public final class ActivityEffects extends CapturedLambda {
    public ActivityEffects(Object... captured) {
        super(captured);
    }

    @Override
    protected Object accept(Object item, Object size) {
        activity().getViewModel().loadPreview(item, size);
        return kotlin.Unit.INSTANCE;
    }
}
