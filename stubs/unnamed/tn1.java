/* Stands in for AppCompat's MenuPopup under its obfuscated name: the menu, dismiss listener, anchor, presenter callback, icon flag, gravity, focus and offsets; c() shows the menu's titles in a list popup anchored to the view, f is the touch epicenter. */
package unnamed;

public abstract class tn1 implements op2 {
    public final android.content.Context context;
    public hn1 menu;
    public android.widget.PopupWindow.OnDismissListener dismissListener;
    public android.view.View anchor;
    public ao1 presenterCallback;
    public boolean forceShowIcon;
    public int gravity;
    public boolean focusable;
    public int horizontalOffset;
    public int verticalOffset;
    public android.graphics.Rect f;
    private android.widget.ListPopupWindow window;

    public tn1(android.content.Context context) {
        this.context = context;
    }

    public void l(hn1 menu) {
        this.menu = menu;
    }

    public void r(android.widget.PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void n(android.view.View anchor) {
        this.anchor = anchor;
    }

    public void e(ao1 callback) {
        this.presenterCallback = callback;
    }

    public void o(boolean forceShowIcon) {
        this.forceShowIcon = forceShowIcon;
    }

    public void p(int gravity) {
        this.gravity = gravity;
    }

    public void s(boolean focusable) {
        this.focusable = focusable;
    }

    public void q(int offset) {
        this.horizontalOffset = offset;
    }

    public void t(int offset) {
        this.verticalOffset = offset;
    }

    public void c() {
        window = new android.widget.ListPopupWindow(context);
        window.setAnchorView(anchor);
        // Only the titles are listed and no item-click listener is set, so tapping an entry does
        // nothing in this stub, whereas AppCompat's menu popups run the chosen item.
        window.setAdapter(new android.widget.ArrayAdapter<>(context, android.R.layout.simple_list_item_1, menu == null ? new java.util.ArrayList<CharSequence>() : menu.titles));
        window.setHorizontalOffset(horizontalOffset);
        window.setVerticalOffset(verticalOffset);
        window.setModal(focusable);
        window.setDropDownGravity(gravity);
        if (dismissListener != null) {
            window.setOnDismissListener(dismissListener);
        }
        window.show();
    }

    @Override
    public boolean a() {
        return window != null && window.isShowing();
    }
}
