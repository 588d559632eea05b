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
        WindowHelper.buildWorkTag("WorkConstraintsTracker");
    }

    public static final Job observeConstraints(ConfigCollector $receiver, WorkSpecRecord workSpec, TaskDispatcher dispatcher, Callback3 callback) {
        // Runs the watch for workSpec on a scope made from dispatcher, reporting to callback.
        return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VodCategoryPagesLoader($receiver, workSpec, callback, null, (byte) 3));
    }
}
