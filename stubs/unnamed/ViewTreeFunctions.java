/*
 * Stands in for the view-tree owner lookup's two steps under a renamed holder: PARENT is a view's
 * parent view (null at the root), OWNER the owner a view carries as its tag (null when it has none).
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class ViewTreeFunctions {
    private ViewTreeFunctions() {
    }

    public static final Function1<Object, Object> PARENT = view -> {
        Object parent = ((View) view).getParent();
        return parent instanceof View ? parent : null;
    };

    public static final Function1<Object, Object> OWNER = view -> {
        Object tag = ((View) view).getTag();
        return tag instanceof ViewTreeOwner ? tag : null;
    };
}
