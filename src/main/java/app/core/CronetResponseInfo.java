/*
 * Adapts the platform android.net.http response info to Cronet's UrlResponseInfo type, so code
 * written for Cronet can read platform results. Each getter forwards to the wrapped object, except
 * the proxy server, which comes from the value given at construction.
 */
package app.core;

import java.util.List;
import java.util.Map;

import org.chromium.net.UrlResponseInfo;

public final class CronetResponseInfo extends UrlResponseInfo {

    public final android.net.http.UrlResponseInfo delegate;
    public final String proxyServer;

    public CronetResponseInfo(final android.net.http.UrlResponseInfo delegate, final String proxyServer) {
        this.delegate = delegate;
        this.proxyServer = proxyServer;
    }

    /**
     * Returns null for a null input, or when AndroidApiHelper.requestUrl throws a
     * NullPointerException on the info; otherwise wraps it with no proxy server.
     */
    public static CronetResponseInfo wrap(final android.net.http.UrlResponseInfo responseInfo) {
        if (responseInfo == null) {
            return null;
        }
        try {
            AndroidApiHelper.requestUrl(responseInfo);
        } catch (NullPointerException e) {
            return null;
        }
        return new CronetResponseInfo(responseInfo, null);
    }

    /**
     * Same checks as wrap, but the result reports ":0" as its proxy server instead of null.
     */
    public static CronetResponseInfo wrapWithProxy(final android.net.http.UrlResponseInfo responseInfo) {
        if (responseInfo == null) {
            return null;
        }
        try {
            AndroidApiHelper.requestUrl(responseInfo);
        } catch (NullPointerException e) {
            return null;
        }
        return new CronetResponseInfo(responseInfo, ":0");
    }

    @Override
    public final Map getAllHeaders() {
        // The platform headers object gives both the map and list views, so the two header getters
        // stay consistent.
        return delegate.getHeaders().getAsMap();
    }

    @Override
    public final List getAllHeadersAsList() {
        return delegate.getHeaders().getAsList();
    }

    @Override
    public final int getHttpStatusCode() {
        return delegate.getHttpStatusCode();
    }

    @Override
    public final String getHttpStatusText() {
        return delegate.getHttpStatusText();
    }

    @Override
    public final String getNegotiatedProtocol() {
        return delegate.getNegotiatedProtocol();
    }

    @Override
    public final String getProxyServer() {
        return proxyServer;
    }

    @Override
    public final long getReceivedByteCount() {
        return delegate.getReceivedByteCount();
    }

    @Override
    public final String getUrl() {
        return delegate.getUrl();
    }

    @Override
    public final List getUrlChain() {
        return delegate.getUrlChain();
    }

    @Override
    public final boolean wasCached() {
        return delegate.wasCached();
    }
}
