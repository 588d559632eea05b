/*
 * Builds a ComponentName naming WorkManager's SystemJobService from the application context of the
 * given context; loading the class first asks WorkManager's Logger for a prefixed tag.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobComponent {
    public final ComponentName serviceComponent;

    static {
        androidx.work.Logger.tagWithPrefix("SystemJobInfoConverter");
    }

    public SystemJobComponent(Context context, androidx.work.Clock constraintProxyUpdateScheduler) {
        Context applicationContext = context.getApplicationContext();
        this.serviceComponent = new ComponentName(applicationContext, SystemJobService.class);
    }
}
