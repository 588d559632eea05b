package app.core;

import java.io.Closeable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/**
 * close() is bound to ON_DESTROY, so the lifecycle's destruction triggers it.
 */
public interface LifecycleCloseable2 extends Closeable, LifecycleObserver {
    @Override
    @OnEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
