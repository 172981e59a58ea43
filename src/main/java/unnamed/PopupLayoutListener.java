/*
 * A single global-layout listener whose kind selects how target is treated: 0 as a spinner, 1 as a
 * spinner dropdown, 2 as a cascading popup, and anything else as a simple menu popup. Each branch
 * casts target to its type, so kind and target must be paired at construction. Branch 0 acts once
 * and then unregisters itself; the others stay registered and either re-show their windows or
 * dismiss when the anchor is no longer visible.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public PopupLayoutListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                SpinnerWidget spinner = (SpinnerWidget) obj;
                // The popup is shown only if it is not already showing. The listener then removes
                // itself, so this branch runs once per registration.
                if (!spinner.getInternalPopup().isShowing()) {
                    int textDirection = spinner.getTextDirection();
                    int textAlignment = spinner.getTextAlignment();
                    spinner.popup.show(textDirection, textAlignment);
                }
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            case 1:
                SpinnerDropdown dropdown = (SpinnerDropdown) obj;
                View view = dropdown.anchorView;
                // getGlobalVisibleRect fills dropdown.visibleRect and returns false when no part
                // of the anchor is visible, which leads to dismissal.
                if (view.isAttachedToWindow() && view.getGlobalVisibleRect(dropdown.visibleRect)) {
                    dropdown.updateLayout();
                    dropdown.show();
                    return;
                }
                dropdown.dismiss();
                return;
            case 2:
                CascadingPopup cascading = (CascadingPopup) obj;
                ArrayList arrayList = cascading.showingMenus;
                if (cascading.isShowing() && arrayList.size() > 0) {
                    // When the first menu's window is modal, nothing is re-shown or dismissed.
                    if (((CascadingMenuEntry) arrayList.get(0)).window.modal) {
                        return;
                    }
                    View view2 = cascading.anchorView;
                    if (view2 == null || !view2.isShown()) {
                        cascading.dismiss();
                        return;
                    }
                    // show is called on every menu window in list order, starting with index 0.
                    int size2 = arrayList.size();
                    for (int i4 = 0; i4 < size2; i4++) {
                        ((CascadingMenuEntry) arrayList.get(i4)).window.show();
                    }
                    return;
                }
                return;
            default:
                // Reached for every kind other than 0, 1 and 2.
                SimpleMenuPopup menuPopup = (SimpleMenuPopup) obj;
                PopupListWindow popupWindow = menuPopup.popup;
                // A modal popup, or one not showing, is left untouched; otherwise it is re-shown
                // while the anchor is visible and dismissed when it is not.
                if (menuPopup.isShowing() && !popupWindow.modal) {
                    View anchorView = menuPopup.anchorView;
                    if (anchorView == null || !anchorView.isShown()) {
                        menuPopup.dismiss();
                        return;
                    } else {
                        popupWindow.show();
                        return;
                    }
                }
                return;
        }
    }
}
