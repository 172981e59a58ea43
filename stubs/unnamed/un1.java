/* Stands in for MenuPopupHelper's dismiss listener under its obfuscated name: tells the helper its popup is gone. */
package unnamed;

public final class un1 implements android.widget.PopupWindow.OnDismissListener {
    public final MenuPopupHelper helper;

    public un1(MenuPopupHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onDismiss() {
        helper.c();
    }
}
