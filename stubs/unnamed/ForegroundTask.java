/*
 * Stands in for WorkForegroundUpdater's setForegroundAsync task under a renamed name. The
 * androidx.work stand-in has no foreground processor, so work cannot be promoted.
 */
package unnamed;

import android.content.Context;
import java.util.UUID;

public final class ForegroundTask implements ForegroundSetter {
    public final ForegroundUpdater updater;
    public final UUID workId;
    public final ForegroundInfoData info;
    public final Context context;
    public final int kind;

    public ForegroundTask(ForegroundUpdater updater, UUID workId, ForegroundInfoData info, Context context, int kind) {
        this.updater = updater;
        this.workId = workId;
        this.info = info;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        throw new UnsupportedOperationException("Foreground work is not part of the WorkManager stand-in.");
    }
}
