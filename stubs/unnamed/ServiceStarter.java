/* Stands in for androidx.core's ContextCompat.startForegroundService (API 26+ path) under a renamed holder. */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ServiceStarter {
    private ServiceStarter() {
    }

    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
