/*
 * Holds the objects that back an AdProvider implementation, in untyped fields. The seven-argument
 * constructor fills them from WorkManager parts, sets variant 0 and creates a TaskQueue as the
 * lazy provider. The byte-only constructor leaves every field null for later assignment.
 * getSession and getConfig each cast one stored field to InstanceProvider and return what its
 * get() gives.
 */
package app.core;

import ads_mobile_sdk.rq2;
import ads_mobile_sdk.wo2;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.ArrayList;

public final class WorkComponent implements AdProvider {
    public final byte variant;
    public Object configuration;
    public Object appContext;
    public Object clock;
    public Object database;
    public Object tracker;
    public Object schedulers;
    public Object taskExecutor;
    public Object lazyProvider;

    /**
     * All fields stay null here until someone assigns them.
     */
    public WorkComponent(byte b) {
        this.variant = b;
    }

    public WorkComponent(Context context, Configuration workConfiguration, TaskExecutor mainThreadExecutor, ForegroundProcessor foregroundTracker, WorkDatabase workDatabase, WorkSpec workSpecRecord, ArrayList arrayList) {
        this.variant = (byte) 0;
        // These getClass calls act as null checks; mainThreadExecutor, workDatabase and
        // workSpecRecord are not checked.
        context.getClass();
        workConfiguration.getClass();
        foregroundTracker.getClass();
        this.configuration = workConfiguration;
        this.taskExecutor = mainThreadExecutor;
        // The foreground processor is stored in clock, and the WorkSpec is stored in tracker.
        this.clock = foregroundTracker;
        this.database = workDatabase;
        this.tracker = workSpecRecord;
        this.schedulers = arrayList;
        // Stores the application context, not the context passed in, and null-checks it first.
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        this.appContext = applicationContext;
        this.lazyProvider = new TaskQueue((byte) 14);
    }

    @Override
    public wo2 getSession() {
        switch (this.variant) {
            case 1:
                // Both variants read lazyProvider; variant 1 casts the result to rq2 before
                // returning it as wo2.
                return (rq2) ((InstanceProvider) this.lazyProvider).get();
            default:
                return (wo2) ((InstanceProvider) this.lazyProvider).get();
        }
    }

    @Override
    public ads_mobile_sdk.b71 getConfig() {
        switch (this.variant) {
            case 1:
                // Both variants cast appContext to InstanceProvider and return its get() result as
                // b71.
                return (ads_mobile_sdk.b71) ((InstanceProvider) this.appContext).get();
            default:
                return (ads_mobile_sdk.b71) ((InstanceProvider) this.appContext).get();
        }
    }
}
