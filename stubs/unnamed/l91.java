/* Stands in for Compose's KeyEvent.key. */
package unnamed;

import android.view.KeyEvent;

public final class l91 {
    private l91() {
    }

    public static long I(KeyEvent event) {
        return t61.e(event.getKeyCode());
    }
}
