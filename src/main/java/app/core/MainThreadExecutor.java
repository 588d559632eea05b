/*
 * Supplies WorkManager's TaskExecutor with three things: a main-thread executor, a serial executor
 * wrapping the executor given at construction, and a coroutine dispatcher built from that same
 * serial executor.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutorImpl;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MainThreadExecutor implements TaskExecutor {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final HandlerExecutor2 mainRunnable = new HandlerExecutor2(this, (byte) 2);

    public final SerialExecutorImpl executor;

    public final CoroutineDispatcher dispatcher;

    public MainThreadExecutor(Executor executor) {
        this.executor = new SerialExecutorImpl(executor);
        // Must come after the line above: the dispatcher is built from this.executor, which is
        // null until it is assigned.
        this.dispatcher = HttpFlagsUtil.asDispatcher(this.executor);
    }

    @Override
    public Executor getMainThreadExecutor() {
        return this.mainRunnable;
    }

    @Override
    public SerialExecutorImpl getSerialTaskExecutor() {
        return this.executor;
    }

    @Override
    public CoroutineDispatcher getTaskCoroutineDispatcher() {
        return this.dispatcher;
    }
}
