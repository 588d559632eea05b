package app.core;

import android.content.Context;

import androidx.work.WorkerParameters;

/**
 * Creates the worker for the given WorkManager parameters, returned as a ListenableWorker.
 */
public interface WorkerFactory {
    androidx.work.ListenableWorker createWorker(Context context, WorkerParameters parameters);
}
