/* Stands in for AppCompat's ListPopupWindow (renamed): the popup window and whether it is modal. */
package unnamed;

public class PopupListWindow extends android.widget.ListPopupWindow {
    public boolean modal;

    public PopupListWindow(android.content.Context context) {
        super(context);
    }
}
