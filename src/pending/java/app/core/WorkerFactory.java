package app.core;

import android.content.Context;

import androidx.work.WorkerParameters;

/**
 * Creates the worker for the given WorkManager parameters, returned as a CancelHandler.
 */
public interface WorkerFactory {
    CancelHandler createWorker(Context context, WorkerParameters parameters);
}
