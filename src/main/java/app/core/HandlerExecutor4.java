/*
 * Adapts an Android Handler to the Executor interface, so each submitted task is queued on that
 * handler's thread instead of running on the caller's thread.
 */
package app.core;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor4 implements Executor {
    public final byte kind;
    public final Handler handler;

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:

                this.handler.post(runnable);
                return;

            default:
                this.handler.post(runnable);
        }
    }

    public HandlerExecutor4(final Handler handler, final byte kind) {
        this.kind = kind;
        this.handler = handler;
    }
}
