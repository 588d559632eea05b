/*
 * Presents a platform HttpEngine UrlRequest as a Cronet ExperimentalUrlRequest. Lifecycle calls
 * (start, read, followRedirect, cancel, isDone) go straight to the wrapped request, and status
 * queries go through a StatusListenerWrapper. reportFailure passes the stored URL, annotations and
 * listener adapter to CronetRequestInfo.notifyListeners.
 */
package app.core;

import android.net.http.UrlRequest;

import java.nio.ByteBuffer;
import java.util.Collection;

import org.chromium.net.CronetException;
import org.chromium.net.ExperimentalUrlRequest;
import org.chromium.net.RequestFinishedInfo;

public final class HttpEngineUrlRequest extends ExperimentalUrlRequest {
    public final DelegatingRequestListener listenerAdapter;
    public final UrlRequest delegate;
    public final Collection requestAnnotations;
    public final ConnectionFactoryHolder internalEngine;
    public final String urlString;

    public HttpEngineUrlRequest(UrlRequest delegate, ConnectionFactoryHolder internalEngine, String urlString, Collection requestAnnotations, RequestFinishedInfo.Listener listener){
        this.delegate = delegate;
        this.internalEngine = internalEngine;
        this.urlString = urlString;
        this.requestAnnotations = requestAnnotations;
        // A null listener leaves listenerAdapter null, and reportFailure then passes that null on
        // to notifyListeners.
        DelegatingRequestListener _listenerAdapter = listener == null ? null : new DelegatingRequestListener(listener);
        this.listenerAdapter = _listenerAdapter;
    }

    @Override
    public final void cancel() {
        UrlRequest _delegate = delegate;
        _delegate.cancel();
    }

    @Override
    public final void followRedirect() {
        UrlRequest  _delegate = delegate;
        _delegate.followRedirect();
    }

    @Override
    public final boolean isDone() {
        UrlRequest _delegate = delegate;
        return _delegate.isDone();
    }

    @Override
    public final void read(ByteBuffer byteBuffer) {
        UrlRequest _delegate = delegate;
        _delegate.read(byteBuffer);
    }

    @Override
    public final void start() {
        UrlRequest _delegate = delegate;
        _delegate.start();
    }
    /**
     * Joins the caller's callback state, response info and exception with the engine, URL,
     * annotations and listener captured at construction.
     */
    public final void reportFailure(int appCallbackState, CronetResponseInfo cronetResponseInfo, CronetException cronetException) {
        Collection collection = requestAnnotations;
        DelegatingRequestListener listener = listenerAdapter;
        CronetRequestInfo.notifyListeners(internalEngine, urlString, collection, listener, appCallbackState, cronetResponseInfo, cronetException);
    }

    @Override
    public final void getStatus(org.chromium.net.UrlRequest.StatusListener statusListener) {
        UrlRequest  _delegate = delegate;
        // Wraps the Cronet status listener so the platform request can call it.
        _delegate.getStatus(new StatusListenerWrapper(statusListener));
    }

}
