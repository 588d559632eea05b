/*
 * Declares a closeable that is also a lifecycle observer, so close runs when the observed
 * lifecycle owner reaches ON_DESTROY.
 */
package app.core;

import com.google.android.gms.common.api.OptionalModuleApi;

import java.io.Closeable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public interface LifecycleCloseable extends Closeable, LifecycleObserver, OptionalModuleApi {
    @Override // java.io.Closeable, java.lang.AutoCloseable
    @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
