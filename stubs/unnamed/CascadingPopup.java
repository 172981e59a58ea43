/* Stands in for AppCompat's CascadingMenuPopup (renamed): the menus showing and their anchor. */
package unnamed;

public class CascadingPopup {
    public final java.util.ArrayList showingMenus = new java.util.ArrayList();
    public android.view.View anchorView;

    public boolean isShowing() {
        return !showingMenus.isEmpty() && ((CascadingMenuEntry) showingMenus.get(0)).window.isShowing();
    }

    public void dismiss() {
        for (Object entry : showingMenus) {
            ((CascadingMenuEntry) entry).window.dismiss();
        }
        showingMenus.clear();
    }
}
