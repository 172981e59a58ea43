/* Stands in for WorkManager's SystemForegroundDispatcher intent builders under a renamed holder: createNotifyIntent is the start-foreground intent the processor sends to SystemForegroundService. */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundIntents {
    public static final String NOTIFY_ACTION = "ACTION_NOTIFY";

    private ForegroundIntents() {
    }

    public static Intent createNotifyIntent(Context context, WorkGenerationalId id, ForegroundNotice info) {
        Intent intent = new Intent(context, SystemForegroundService.class);
        intent.setAction("ACTION_START_FOREGROUND");
        intent.putExtra("KEY_WORKSPEC_ID", id.workSpecId);
        intent.putExtra("KEY_GENERATION", id.generation);
        intent.putExtra("KEY_NOTIFICATION_ID", info.notificationId);
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType);
        intent.putExtra("KEY_NOTIFICATION", info.notification);
        return intent;
    }
}
