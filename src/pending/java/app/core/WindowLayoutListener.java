/*
 * Receives window layout info, translates it with the extensions adapter, caches the latest result
 * and passes it to registered consumers. One lock guards both the cache and the listener set. A
 * consumer added during an update therefore gets either the old cached value followed by the new
 * one, or only the new one.
 */
package app.core;

import androidx.core.util.Consumer;
import androidx.window.layout.adapter.extensions.ExtensionsWindowLayoutInfoAdapter;
import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.reflection.Consumer2;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

public final class WindowLayoutListener implements Consumer, Consumer2 {
    public final Context context;
    public final ReentrantLock lock;
    public final LinkedHashSet listeners;
    public WindowLayoutInfo2 latestLayoutInfo;

    public WindowLayoutListener(Context context) {
        context.getClass();
        this.context = context;
        this.lock = new ReentrantLock();
        this.listeners = new LinkedHashSet<>();
    }

    @Override
    public final void accept(Object value) {
        // A value that is not a WindowLayoutInfo fails the cast with ClassCastException; a null
        // value fails the getClass check.
        WindowLayoutInfo info = (WindowLayoutInfo) value;
        info.getClass();

        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            WindowLayoutInfo2 mapped = ExtensionsWindowLayoutInfoAdapter.INSTANCE.translate$window_release(this.context, info);
            this.latestLayoutInfo = mapped;
            Iterator iterator = this.listeners.iterator();
            // Listeners run in registration order while the lock is held, so a slow listener
            // delays other updates and registrations.
            while (iterator.hasNext()) {
                Consumer listener = (Consumer) iterator.next();
                listener.accept(mapped);
            }
        } finally {
            lock.unlock();
        }
    }

    public final void addListener(Consumer listener) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            WindowLayoutInfo2 cached = this.latestLayoutInfo;
            // Before the first update nothing is cached, so a new listener gets no value until
            // accept runs.
            if (cached != null) {
                listener.accept(cached);
            }
            // Adding the same listener twice leaves one entry in the set but delivers the cached
            // value again.
            this.listeners.add(listener);
        } finally {
            lock.unlock();
        }
    }
}
