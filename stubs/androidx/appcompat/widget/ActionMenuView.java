/* Stands in for androidx.appcompat.widget.ActionMenuView (AppCompat is not on the class path): a plain horizontal layout. */
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
    public ActionMenuView(Context context) {
        super(context);
    }
}
