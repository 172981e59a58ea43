/* Stands in for AppCompat's StandardMenuPopup (renamed): one list popup and its anchor. */
package unnamed;

public class SimpleMenuPopup {
    public PopupListWindow popup;
    public android.view.View anchorView;

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }
}
