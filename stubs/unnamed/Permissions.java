/* Stands in for ContextCompat's non-exported receiver permission (<package>.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION). */
package unnamed;

import android.content.Context;

public final class Permissions {
    private Permissions() {
    }

    public static String receiverPermission(Context context) {
        return context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
    }
}
