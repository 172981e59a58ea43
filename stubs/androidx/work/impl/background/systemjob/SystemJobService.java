/*
 * Stands in for androidx.work's SystemJobService (the JobScheduler entry of WorkManager). The
 * WorkManager stand-in runs its work itself and schedules nothing through JobScheduler, so a job
 * that reaches this service has nothing to run.
 */
package androidx.work.impl.background.systemjob;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class SystemJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
