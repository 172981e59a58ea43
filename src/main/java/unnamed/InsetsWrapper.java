/*
 * Adds no behaviour; it passes the host and WindowInsets straight to InsetsBase.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsWrapper extends InsetsBase {

    public InsetsWrapper(InsetsHost scope, WindowInsets insets) {
        super(scope, insets);
    }

}
