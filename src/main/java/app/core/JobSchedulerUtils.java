/*
 * Fetches the system JobScheduler for a Context, scoped on API 34 and later to the WorkManager
 * namespace.
 */
package app.core;

import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;
import androidx.work.Logger;
import androidx.work.impl.background.systemjob.JobSchedulerExtKt;

public abstract class JobSchedulerUtils {
    public static final int schedulerId;

    static {
        schedulerId = 0;
        Logger.tagWithPrefix("SystemJobScheduler");
    }

    public static final JobScheduler getJobScheduler(Context context) {
        // getClass acts as a null check here, throwing NullPointerException for a null context or
        // a missing service.
        context.getClass();
        Object systemService = context.getSystemService("jobscheduler");
        systemService.getClass();
        JobScheduler jobScheduler = (JobScheduler) systemService;
        // forNamespace exists only from API 34; older devices get the unscoped scheduler.
        if (Build.VERSION.SDK_INT >= 34) {
            jobScheduler = jobScheduler.forNamespace(JobSchedulerExtKt.WORKMANAGER_NAMESPACE);
            jobScheduler.getClass();
        }
        return jobScheduler;
    }
}
