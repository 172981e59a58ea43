/* Stands in for ComponentActivity.setContent's DefaultActivityContentLayoutParams (wrap_content). */
package unnamed;

import android.view.ViewGroup;

public final class ComposeViewDefaults {
    public static final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-2, -2);

    private ComposeViewDefaults() {
    }
}
