package app.core;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
public abstract class WorkConstraintsTrackerKt {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Called for its effect only; the built tag is discarded.
        androidx.work.Logger.tagWithPrefix("WorkConstraintsTracker");
    }

    public static final Job observeConstraints(androidx.work.impl.constraints.WorkConstraintsTracker $receiver, androidx.work.impl.model.WorkSpec workSpec, kotlinx.coroutines.CoroutineDispatcher dispatcher, androidx.work.impl.constraints.OnConstraintsStateChangedListener callback) {
        // Runs the watch for workSpec on a scope made from dispatcher, reporting to callback.
        // WorkManager's own listen (work-runtime 2.11.2) launches the same track-and-report coroutine.
        return androidx.work.impl.constraints.WorkConstraintsTrackerKt.listen($receiver, workSpec, dispatcher, callback);
    }
}
