/*
 * The end of a batch save (saved, failed, cancelled), as the view model's uploadFiles (GallerySaveCoroutine) reports it.
 * Kind 2 (a media item's save to the gallery) lowers the status flag the save raised; the first
 * commit keeps no message for the outcome.
 */
package unnamed;

import android.content.Context;

public final class StateCallback implements kotlin.jvm.functions.Function3<Object, Object, Object, kotlin.Unit> {
    public final int kind;
    public final Context context;
    public final MutableValueState status;

    public StateCallback(int kind, Context context, MutableValueState status) {
        this.kind = kind;
        this.context = context;
        this.status = status;
    }

    @Override
    public kotlin.Unit invoke(Object saved, Object failed, Object cancelled) {
        StateUtils.setFlag(status, false);
        return kotlin.Unit.INSTANCE;
    }
}
