/* Stands in for androidx.work's SystemForegroundService: shows a foreground worker's notification (ACTION_START_FOREGROUND / ACTION_NOTIFY) and stops on ACTION_STOP_FOREGROUND. */
package androidx.work.impl.foreground;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

public class SystemForegroundService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if ("ACTION_START_FOREGROUND".equals(action) || "ACTION_NOTIFY".equals(action)) {
            int id = intent.getIntExtra("KEY_NOTIFICATION_ID", 0);
            int type = intent.getIntExtra("KEY_FOREGROUND_SERVICE_TYPE", 0);
            Notification notification = intent.getParcelableExtra("KEY_NOTIFICATION");
            if (notification != null) {
                if (Build.VERSION.SDK_INT >= 29) {
                    startForeground(id, notification, type);
                } else {
                    startForeground(id, notification);
                }
            }
        } else if ("ACTION_STOP_FOREGROUND".equals(action)) {
            stopForeground(true);
            stopSelf();
        }
        // Any other action, the library's ACTION_CANCEL_WORK among them, does nothing here, while
        // the library's service cancels the named work.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
