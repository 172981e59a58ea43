/*
 * Creates a menu popup lazily, shows it at an optional offset and drops it on dismissal. getPopup
 * builds one of two implementations, chosen by the display's smaller real dimension, and copies
 * the anchor, h, g, gravity and listener k into it. d shows it; c clears it and forwards the event
 * to dismissListener. Settings changed after the popup is built reach it only after c has cleared
 * it and getPopup builds it again.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.cybedex.privatevault.v2.R;

import java.util.WeakHashMap;

public class MenuPopupHelper {
    public final Context context;
    public final hn1 b;
    public View anchorView;
    public final boolean c;
    public final int d;

    public tn1 popup;
    public ao1 h;
    public int gravity = 8388611;

    public PopupWindow.OnDismissListener dismissListener;
    public boolean g;

    public final un1 k = new un1(this);

    public MenuPopupHelper(Context context, hn1 menu, View anchorView, boolean showOverflow, int popupStyle, int menuStyle) {
        this.context = context;
        this.b = menu;
        this.anchorView = anchorView;
        this.c = showOverflow;
        this.d = popupStyle;
    }

    public final tn1 getPopup() {
        if (this.popup == null) {
            Display defaultDisplay = ((WindowManager) this.context.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            int smallestWidth = Math.min(point.x, point.y);
            int minWidth = this.context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width);
            // Example: a 1080x2340 display gives 1080; if the dimension resource is at most that,
            // pv is built, otherwise ot2, which also receives the menu in its constructor.
            tn1 popup2 = smallestWidth >= minWidth ? new pv(this.context, this.anchorView, this.d, this.c) : new ot2(this.context, this.b, this.anchorView, this.d, this.c);
            popup2.l(this.b);
            popup2.r(this.k);
            popup2.n(this.anchorView);
            popup2.e(this.h);
            popup2.o(this.g);
            popup2.p(this.gravity);
            this.popup = popup2;
        }
        return this.popup;
    }

    public final boolean b() {
        op2 current = this.popup;
        // Returns false before the first getPopup and after c.
        return current != null && current.a();
    }

    public void c() {
        this.popup = null;
        PopupWindow.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public final void d(int x, int y, boolean useOffset, boolean focusable) {
        tn1 popup2 = getPopup();
        popup2.s(focusable);
        if (useOffset) {
            WeakHashMap viewCache = tg3.a;
            // When the gravity resolved for the anchor's layout direction has horizontal bits
            // equal to 5, x moves left by the anchor width; for example, 300 with a width of 100
            // becomes 200.
            if ((Gravity.getAbsoluteGravity(this.gravity, this.anchorView.getLayoutDirection()) & 7) == 5) {
                x -= this.anchorView.getWidth();
            }
            popup2.q(x);
            popup2.t(y);
            // Half of 48 density-scaled units: at density 2.0 sSlop is 48, giving a 96-pixel
            // square centred on (x, y).
            int sSlop = (int) ((this.context.getResources().getDisplayMetrics().density * 48.0f) / 2.0f);
            popup2.f = new Rect(x - sSlop, y - sSlop, x + sSlop, y + sSlop);
        }
        // Without useOffset, the popup's offsets and rect keep whatever values they held before.
        popup2.c();
    }
}
