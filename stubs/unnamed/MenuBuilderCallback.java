/* Stands in for AppCompat's MenuBuilder.Callback under a renamed name: onMenuItemSelected, onMenuModeChange. */
package unnamed;

public interface MenuBuilderCallback {
    boolean onMenuItemClicked(MenuModel menu, android.view.MenuItem item);

    void onMenuModeChange(MenuModel menu);
}
