/* Stands in for CascadingMenuPopup.CascadingMenuInfo (renamed): the window showing one menu level. */
package unnamed;

public class CascadingMenuEntry {
    public PopupListWindow window;
}
