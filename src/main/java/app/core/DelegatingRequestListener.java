/*
 * A Cronet finished-request listener that forwards every callback to the listener it wraps and
 * reports the same executor.
 */
package app.core;

import java.util.concurrent.Executor;

import org.chromium.net.RequestFinishedInfo;

/**
 * Wraps an existing [RequestFinishedInfo.Listener] and delegates all calls to it.
 */
public final class DelegatingRequestListener
        extends RequestFinishedInfo.Listener {

    /** The wrapped listener. */
    public final RequestFinishedInfo.Listener delegate;

    public DelegatingRequestListener(RequestFinishedInfo.Listener listener) {
        // Reading the executor here throws NullPointerException for a null listener, before
        // delegate is assigned.
        super(listener.getExecutor());
        delegate = listener;
    }

    @Override
    public final Executor getExecutor() {
        return delegate.getExecutor();
    }

    @Override
    public final void onRequestFinished(RequestFinishedInfo info) {
        delegate.onRequestFinished(info);
    }
}
