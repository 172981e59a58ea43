/* Stands in for the Context.bindService(intent, flags, executor, connection) call (API 29) under a renamed holder; 4225 are the flags the connection tracker uses. */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import java.util.concurrent.Executor;

public final class ServiceBinding {
    private ServiceBinding() {
    }

    public static boolean bindWithExecutor(Context context, Intent intent, Executor executor, ServiceConnection connection) {
        return context.bindService(intent, 4225, executor, connection);
    }
}
