/*
 * Adapts a Cronet status listener to the platform HTTP one, passing each status code through
 * unchanged.
 */
package app.core;

import org.chromium.net.UrlRequest;

public final class StatusListenerWrapper implements android.net.http.UrlRequest.StatusListener {
    public final UrlRequest.StatusListener delegate;

    public StatusListenerWrapper(UrlRequest.StatusListener statusListener) {
        this.delegate = statusListener;
    }

    @Override
    public final void onStatus(int i) {
        this.delegate.onStatus(i);
    }
}
