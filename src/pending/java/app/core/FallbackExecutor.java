/*
 * Wraps an Executor so that a RejectedExecutionException from the delegate goes to a failure
 * target instead of reaching the caller. The constructor fixes the mode: 0 pairs with a
 * JavaUploadDataSinkBase, which receives processUploadError, and 1 pairs with an AbstractFuture,
 * which is completed through setException.
 */
package app.core;

import com.google.common.util.concurrent.AbstractFuture;
import org.chromium.net.impl.JavaUploadDataSinkBase;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Executor wrapper that hands rejected executions to a sink or a future.
 */
public final class FallbackExecutor implements Executor {
    public final Executor delegate;
    public final byte mode;
    public final Object rejectionTarget;

    public FallbackExecutor(JavaUploadDataSinkBase sink, Executor delegate) {
        this.mode = 0;
        this.rejectionTarget = sink;
        this.delegate = delegate;
    }

    public FallbackExecutor(Executor delegate, AbstractFuture future) {
        this.mode = 1;
        this.delegate = delegate;
        this.rejectionTarget = future;
    }

    @Override
    public final void execute(Runnable r) {
        // Each constructor sets mode to 0 or 1, so every value other than 0 takes the future path.
        // Exceptions other than rejection propagate unchanged.
        switch (this.mode) {
            case 0:
                try {
                    this.delegate.execute(r);
                    return;
                } catch (RejectedExecutionException exception) {
                    JavaUploadDataSinkBase sink = (JavaUploadDataSinkBase) this.rejectionTarget;
                    sink.processUploadError(exception);
                    return;
                }
            default:
                try {
                    this.delegate.execute(r);
                    return;
                } catch (RejectedExecutionException exception) {
                    AbstractFuture future = (AbstractFuture) this.rejectionTarget;
                    future.setException(exception);
                    return;
                }
        }
    }
}
