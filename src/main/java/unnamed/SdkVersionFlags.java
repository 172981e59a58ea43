/*
 * Holds one flag, true when the device runs API level 27 or later.
 */
package unnamed;

import android.os.Build;

public interface SdkVersionFlags {
    boolean isApi27OrLater = Build.VERSION.SDK_INT >= 27;
}
