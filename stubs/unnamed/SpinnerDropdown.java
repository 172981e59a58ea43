/* Stands in for AppCompatSpinner.DropdownPopup (renamed): a list popup anchored to the spinner. */
package unnamed;

public class SpinnerDropdown extends PopupListWindow {
    public android.view.View anchorView;
    public final android.graphics.Rect visibleRect = new android.graphics.Rect();

    public SpinnerDropdown(android.content.Context context) {
        super(context);
    }

    public void updateLayout() {
        setAnchorView(anchorView);
    }
}
