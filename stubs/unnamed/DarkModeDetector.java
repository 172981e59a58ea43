/* Stands in for androidx.activity.SystemBarStyle's dark-mode detector: true when the UI mode is night. */
package unnamed;

import android.content.res.Resources;

public final class DarkModeDetector {
    public static final DarkModeDetector defaultDetector = new DarkModeDetector();

    public Object detect(Resources resources) {
        return (resources.getConfiguration().uiMode & 0x30) == 0x20;
    }
}
