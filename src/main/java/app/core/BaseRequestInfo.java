package app.core;

import java.util.Collection;

import org.chromium.net.CronetException;
import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.UrlResponseInfo;

/**
 * Finished-request info that holds the values it was built with and hands each back unchanged.
 */
public class BaseRequestInfo extends RequestFinishedInfo {
    public final String url;
    public final Collection annotations;
    public final RequestFinishedInfo.Metrics metrics;
    public final int finishedReason;
    public final UrlResponseInfo responseInfo;
    public final CronetException exception;

    public BaseRequestInfo(String url, Collection annotations, RequestFinishedInfo.Metrics metrics, int finishedReason, UrlResponseInfo responseInfo, CronetException exception) {
        this.url = url;
        this.annotations = annotations;
        this.metrics = metrics;
        this.finishedReason = finishedReason;
        this.responseInfo = responseInfo;
        this.exception = exception;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Collection<Object> getAnnotations() {
        return annotations;
    }

    @Override
    public RequestFinishedInfo.Metrics getMetrics() {
        return metrics;
    }

    @Override
    public int getFinishedReason() {
        return finishedReason;
    }

    @Override
    public UrlResponseInfo getResponseInfo() {
        return responseInfo;
    }

    @Override
    public CronetException getException() {
        return exception;
    }
}
