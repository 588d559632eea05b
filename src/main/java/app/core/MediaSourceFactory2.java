/*
 * Supplier2 that, on each get call, takes an Executor from the wrapped supplier and wraps it with
 * ReleasableExecutor.from, using the stored Consumer as the release callback.
 */
package app.core;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.util.ReleasableExecutor;
import java.util.concurrent.Executor;

public final class MediaSourceFactory2 implements Supplier2 {
    // Selects which media source factory is built.
    public final byte kind;
    public final Supplier2 dataSourceFactory;
    public final Consumer eventListener;

    public MediaSourceFactory2(Supplier2 supplier2, Consumer consumer, byte b) {
        this.kind = b;
        this.dataSourceFactory = supplier2;
        this.eventListener = consumer;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case (byte) 0:
                // Each call builds a new wrapper. The wrapped supplier must return an Executor, or
                // the cast throws ClassCastException.
                return ReleasableExecutor.from((Executor) this.dataSourceFactory.get(), this.eventListener);
            default:
                return ReleasableExecutor.from((Executor) this.dataSourceFactory.get(), this.eventListener);
        }
    }
}
