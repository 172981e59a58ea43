/* Stands in for AppCompat's AppCompatSpinner (renamed): popup is its internal dropdown. */
package unnamed;

public class SpinnerWidget extends android.widget.Spinner {
    /** AppCompatSpinner.SpinnerPopup: showing state and show(textDirection, textAlignment). */
    public interface SpinnerPopup {
        boolean isShowing();

        void show(int textDirection, int textAlignment);
    }

    public SpinnerPopup popup;

    public SpinnerWidget(android.content.Context context) {
        super(context);
    }

    public SpinnerPopup getInternalPopup() {
        return popup;
    }
}
