/*
 * Wraps another Cronet UrlRequest.Callback and passes each of its six callback events straight to
 * it, with the same request, response info, buffer, redirect string or exception, so Cronet can
 * hold this object while the wrapped callback does the work.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;

import org.chromium.net.CronetException;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

public final class CallbackDelegate extends UrlRequest.Callback {
    /**
     * Set once in the constructor and never checked, so a null callback makes every event throw
     * NullPointerException.
     */
    public final UrlRequest.Callback delegate;

    public CallbackDelegate(UrlRequest.Callback callback) {
        this.delegate = callback;
    }

    @Override // org.chromium.net.UrlRequest.Callback
    public final void onCanceled(UrlRequest urlRequest, UrlResponseInfo info) {
        this.delegate.onCanceled(urlRequest, info);
    }

    @Override // org.chromium.net.UrlRequest.Callback
    public final void onFailed(UrlRequest urlRequest, UrlResponseInfo info, CronetException e) {
        this.delegate.onFailed(urlRequest, info, e);
    }

    @Override // org.chromium.net.UrlRequest.Callback
    public final void onReadCompleted(UrlRequest urlRequest, UrlResponseInfo info, ByteBuffer byteBuffer) throws Exception {
        // Any exception the wrapped callback throws leaves this method unchanged, since the throws
        // clause hands it back to Cronet.
        this.delegate.onReadCompleted(urlRequest, info, byteBuffer);
    }

    @Override // org.chromium.net.UrlRequest.Callback
    public final void onRedirectReceived(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, String str) throws Exception {
        this.delegate.onRedirectReceived(urlRequest, urlResponseInfo, str);
    }

    @Override // org.chromium.net.UrlRequest.Callback
    public final void onResponseStarted(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo) throws Exception {
        this.delegate.onResponseStarted(urlRequest, urlResponseInfo);
    }

    @Override // org.chromium.net.UrlRequest.Callback
    public final void onSucceeded(UrlRequest urlRequest, UrlResponseInfo info) {
        this.delegate.onSucceeded(urlRequest, info);
    }
}
