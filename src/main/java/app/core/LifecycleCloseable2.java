/*
 * Binds close() to the ON_DESTROY lifecycle event, so an observed Closeable is closed when its
 * lifecycle owner is destroyed.
 */
package app.core;

import java.io.Closeable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public interface LifecycleCloseable2 extends Closeable, LifecycleObserver {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
