/*
 * Keeps a BufferPool and a force flag together with a ComponentName for WorkManager's
 * SystemJobService inside this application, resolved from the application context so the context
 * passed in is not itself stored.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class JobInfoConverter {
    public final BufferPool workSpec;
    public final android.content.ComponentName componentName;
    public final boolean forceEnabled;

    static {
        Logger3.tag("SystemJobInfoConverter");
    }

    public JobInfoConverter(final android.content.Context context, final BufferPool workSpec, final boolean forceEnabled) {
        super();
        this.workSpec = workSpec;
        final Context applicationContext = context.getApplicationContext();
        this.componentName = new ComponentName(applicationContext, SystemJobService.class);
        this.forceEnabled = forceEnabled;
    }
}
