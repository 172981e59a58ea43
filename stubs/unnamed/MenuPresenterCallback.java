/* Stands in for AppCompat's MenuPresenter.Callback under a renamed name: onCloseMenu, onOpenSubMenu. */
package unnamed;

public interface MenuPresenterCallback {
    void onSessionStateChanged(MenuModel menu, boolean allMenusAreClosing);

    boolean canHandle(MenuModel subMenu);
}
