package app.core;

import java.io.Closeable;
import androidx.lifecycle.Lifecycle;

/**
 * close() is bound to ON_DESTROY, so the lifecycle's destruction triggers it.
 */
public interface LifecycleCloseable2 extends Closeable, LifecycleListener {
    @Override
    @OnEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
