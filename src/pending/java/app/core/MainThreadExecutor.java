package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements WorkTaskExecutor {
    /**
     * This Handler is bound to the main looper, so anything posted to it runs on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final HandlerExecutor2 mainRunnable = new HandlerExecutor2(this, (byte) 2);

    public final TaskExecutor2 executor;

    public final TaskDispatcher dispatcher;

    public MainThreadExecutor(Executor executor) {
        this.executor = new TaskExecutor2(executor, (byte) 0);
        // The dispatcher is built from the same TaskExecutor2, so both run work on the supplied
        // Executor.
        this.dispatcher = HttpFlagsUtil.asDispatcher(this.executor);
    }
}
