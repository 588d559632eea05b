package app.core;

import java.io.Closeable;

/**
 * close() is bound to ON_DESTROY, so the lifecycle's destruction triggers it.
 */
public interface LifecycleCloseable2 extends Closeable, LifecycleListener {
    @Override
    @OnEvent(LifecycleEvent.ON_DESTROY)
    void close();
}
