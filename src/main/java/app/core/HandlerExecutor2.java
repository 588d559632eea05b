/*
 * Adapts an Android Handler or a MainThreadExecutor to Executor, with kind choosing how target is
 * read in execute. Kinds 0 and 1 post the task to target as a Handler and throw
 * RejectedExecutionException when post returns false. Any other kind posts to the
 * MainThreadExecutor's main handler and ignores the result of post.
 */
package app.core;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor2 implements Executor {
    public final byte kind;
    public final Object target;

    /**
     * kind must match the runtime type of target: 0 or 1 for a Handler, any other value for a
     * MainThreadExecutor. Otherwise execute throws ClassCastException.
     */
    public HandlerExecutor2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public HandlerExecutor2(Handler handler) {
        this.kind = 1;
        // Rejects a null handler with NullPointerException before storing it.
        handler.getClass();
        this.target = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                Handler handler = (Handler) this.target;
                // A null runnable fails here with NullPointerException before anything is posted.
                runnable.getClass();
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                break;
            case 1:
                Handler handler2 = (Handler) this.target;
                runnable.getClass();
                if (!handler2.post(runnable)) {
                    throw new RejectedExecutionException(handler2 + " is shutting down");
                }
                break;
            default:
                ((MainThreadExecutor) this.target).mainHandler.post(runnable);
                break;
        }
    }
}
